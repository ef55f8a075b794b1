# Run by Maven (exec-maven-plugin) after copy-dependencies has put the AARs in target/aars:
# unpacks them, puts their classes in target/classes, compiles the app's and their resources
# with Debian's aapt into target/resources.ap_, compiles the libraries' R classes, tells
# Robolectric where the manifest and resources are, and makes the stub server's key.
set -e
T=$PWD/target
rm -rf "$T/aar" "$T/gen"
mkdir -p "$T/classes/com/android/tools" "$T/gen"
res=() packages=()
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  mkdir -p "$d"
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  if [ -d "$d/res" ]; then
    # aapt takes only the older form of AAPT2's <id name="x"/>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$T/gen" -F "$T/resources.ap_"
# The committed R.java is the app's R.
rm "$T/gen/com/bratatia/asharalo/R.java"
javac -nowarn -d "$T/classes" $(find "$T/gen" -name R.java)
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.bratatia.asharalo
EOF
[ -f "$T/stub.p12" ] || keytool -genkeypair -keystore "$T/stub.p12" -storepass changeit -alias api.example \
  -keyalg RSA -dname CN=api.example -ext SAN=dns:api.example -validity 3650 2>/dev/null
