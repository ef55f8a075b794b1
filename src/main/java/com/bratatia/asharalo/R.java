package com.bratatia.asharalo;

public final class R {

    public static final class anim {
        public static int card_elevation = 2130771992;
        public static int fade_in = 2130771997;
        public static int left_to_right = 2130771999;
        public static int middle_to_top = 2130772012;
        public static int oporthekeniche = 2130772016;
        public static int right_to_left = 2130772017;
        public static int right_to_left_slow = 2130772018;
        public static int scale_down_to_up = 2130772019;
        public static int scale_up_to_down = 2130772020;
        public static int zoom_in = 2130772021;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int purple = 2131035047;
        public static int purple_200 = 2131035048;
        public static int purple_500 = 2131035049;
        public static int purple_700 = 2131035050;
        public static int teal_200 = 2131035063;
        public static int teal_700 = 2131035064;
        public static int white = 2131035067;

        private color() {
        }
    }

    public static final class drawable {
        public static int aboutapp = 2131165304;
        public static int asharalobest = 2131165305;
        public static int background = 2131165308;
        public static int baseline_3p_24 = 2131165309;
        public static int baseline_account_circle_24 = 2131165310;
        public static int baseline_add_call_24 = 2131165311;
        public static int baseline_add_circle_24 = 2131165312;
        public static int baseline_add_home_24 = 2131165313;
        public static int baseline_add_location_24 = 2131165314;
        public static int baseline_add_to_queue_24 = 2131165315;
        public static int baseline_arrow_back_24 = 2131165316;
        public static int baseline_arrow_circle_left_24 = 2131165317;
        public static int baseline_arrow_forward_ios_24 = 2131165318;
        public static int baseline_calendar_month_24 = 2131165319;
        public static int baseline_cast_for_education_24 = 2131165320;
        public static int baseline_circle_notifications_24 = 2131165321;
        public static int baseline_class_24 = 2131165322;
        public static int baseline_contact_emergency_24 = 2131165323;
        public static int baseline_delete_forever_24 = 2131165324;
        public static int baseline_double_arrow_24 = 2131165325;
        public static int baseline_home_24 = 2131165326;
        public static int baseline_light_mode_24 = 2131165327;
        public static int baseline_location_pin_24 = 2131165328;
        public static int baseline_lock_person_24 = 2131165329;
        public static int baseline_manage_accounts_24 = 2131165330;
        public static int baseline_menu_open_24 = 2131165331;
        public static int baseline_school_24 = 2131165332;
        public static int baseline_search_24 = 2131165333;
        public static int baseline_share_24 = 2131165334;
        public static int baseline_star_rate_24 = 2131165335;
        public static int baseline_system_update_24 = 2131165336;
        public static int calling = 2131165345;
        public static int card_background = 2131165346;
        public static int circular = 2131165347;
        public static int developer1 = 2131165354;
        public static int diabeties = 2131165355;
        public static int director = 2131165356;
        public static int doctor = 2131165357;
        public static int edittext_bg = 2131165358;
        public static int facebook = 2131165359;
        public static int gmail = 2131165360;
        public static int ic_launcher_background = 2131165373;
        public static int ic_launcher_foreground = 2131165374;
        public static int image_bg = 2131165384;
        public static int image_border = 2131165385;
        public static int mike = 2131165408;
        public static int rofiqul = 2131165460;
        public static int rounded_image_bg = 2131165461;
        public static int search_bg = 2131165462;
        public static int shimmer_background = 2131165463;
        public static int telegram = 2131165464;
        public static int website = 2131165468;
        public static int whatsapplogo = 2131165469;

        private drawable() {
        }
    }

    public static final class font {
        public static int activity_main = 2131230720;
        public static int ali = 2131230721;
        public static int alinur = 2131230722;
        public static int kalpurosh = 2131230723;
        public static int queenrocker = 2131230724;

        private font() {
        }
    }

    public static final class id {
        public static int advancedgroup = 2131296329;
        public static int advertise = 2131296330;
        public static int appbar = 2131296340;
        public static int appsomporke = 2131296341;
        public static int basicpart = 2131296356;
        public static int below = 2131296360;
        public static int bottomNavigationView = 2131296364;
        public static int callingme = 2131296373;
        public static int card_student = 2131296375;
        public static int cardimage = 2131296376;
        public static int cat1 = 2131296378;
        public static int catagoryimage = 2131296379;
        public static int catagoryitems = 2131296380;
        public static int close_btn1 = 2131296397;
        public static int created_at = 2131296412;
        public static int customTitle = 2131296416;
        public static int detailsaddress = 2131296430;
        public static int detailscourse = 2131296431;
        public static int detailscreatedAt = 2131296432;
        public static int detailsdistrict = 2131296433;
        public static int detailsfather = 2131296434;
        public static int detailsimage = 2131296435;
        public static int detailsname = 2131296436;
        public static int detailssession = 2131296437;
        public static int detailsshow = 2131296438;
        public static int developerapp = 2131296439;
        public static int director = 2131296443;
        public static int doctors = 2131296450;
        public static int exit = 2131296476;
        public static int facebook = 2131296480;
        public static int framelayout = 2131296497;
        public static int gmail = 2131296503;
        public static int gmail_send1 = 2131296504;
        public static int homedrower = 2131296518;
        public static int homepage = 2131296519;
        public static int hospital = 2131296523;
        public static int itemAddress = 2131296537;
        public static int itemImage = 2131296538;
        public static int itemName = 2131296539;
        public static int itemPhone = 2131296540;
        public static int ivStudentImage = 2131296542;
        public static int listCategories = 2131296556;
        public static int listItems = 2131296557;
        public static int lottiealert = 2131296561;
        public static int main = 2131296563;
        public static int marquee = 2131296564;
        public static int messenger = 2131296590;
        public static int mywidget = 2131296623;
        public static int navigationView = 2131296624;
        public static int primiumgroup = 2131296685;
        public static int privacy = 2131296686;
        public static int rating = 2131296691;
        public static int recyclerView = 2131296694;
        public static int recyclerViewStudents = 2131296695;
        public static int regno = 2131296696;
        public static int rootLayout = 2131296709;
        public static int searchView = 2131296722;
        public static int shareapp = 2131296736;
        public static int shimmerGrid = 2131296739;
        public static int shimmer_layout = 2131296740;
        public static int showdoctor = 2131296745;
        public static int showthis = 2131296746;
        public static int toolbar = 2131296816;
        public static int tvCourse = 2131296833;
        public static int tvDesignation = 2131296834;
        public static int tvDistrict = 2131296835;
        public static int tvFatherName = 2131296836;
        public static int tvName = 2131296837;
        public static int tvPhone = 2131296838;
        public static int tvRegNo = 2131296839;
        public static int tvSession = 2131296840;
        public static int tvThana = 2131296841;
        public static int tvTitle = 2131296842;
        public static int txtAddress = 2131296843;
        public static int txtChamber = 2131296844;
        public static int txtMobile = 2131296845;
        public static int txtName = 2131296846;
        public static int txtTitle = 2131296847;
        public static int updateapp = 2131296852;
        public static int user_allert_details_text = 2131296854;
        public static int userinfo = 2131296856;
        public static int website = 2131296868;
        public static int whatsapp = 2131296870;
        public static int whatsapp1 = 2131296871;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_aboutapp = 2131492892;
        public static int activity_category_list = 2131492893;
        public static int activity_doctor_list_by_category = 2131492894;
        public static int activity_item_list = 2131492895;
        public static int activity_main = 2131492896;
        public static int activity_usershowdetails = 2131492897;
        public static int doctor_item = 2131492914;
        public static int exitfromapp = 2131492915;
        public static int fragment_catagory = 2131492916;
        public static int fragment_developer = 2131492917;
        public static int fragment_director = 2131492918;
        public static int fragment_doctors = 2131492919;
        public static int fragment_userinfo = 2131492920;
        public static int hospital = 2131492921;
        public static int item_student = 2131492924;
        public static int item_user = 2131492925;
        public static int itemshospitals = 2131492926;
        public static int name_design = 2131492980;
        public static int nav_header = 2131492981;
        public static int shimmer_category_item = 2131492991;
        public static int shimmer_placeholder = 2131492992;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_menu = 2131623936;
        public static int classes = 2131623937;
        public static int colors = 2131623938;
        public static int menu = 2131623939;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int call2 = 2131820544;
        public static int logout = 2131820545;

        private raw() {
        }
    }

    public static final class string {
        public static int aboutapp = 2131886107;
        public static int app_name = 2131886109;
        public static int developertext = 2131886127;
        public static int director = 2131886128;
        public static int drawer_close = 2131886129;
        public static int drawer_open = 2131886130;
        public static int exitmessege = 2131886133;
        public static int hello_blank_fragment = 2131886137;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951627;
        public static int Base_Theme_AsharAlo = 2131951705;
        public static int Theme_AsharAlo = 2131952254;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }

    private R() {
    }
}
