#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (their classes onto the class paths), then has
# Debian's aapt build R and the resource apk that Robolectric reads.
set -e
cd target
res= packages=
for aar in $(find aar -name '*.aar'); do
    dir=$aar.d
    unzip -qo "$aar" -d "$dir"
    classes=test-classes
    if [[ $aar == aar/main/* ]]; then
        classes=classes
        if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
        packages="$packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'; fi
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
    -A ../src/main/assets -J generated-sources/r -F resources.ap_ \
    --extra-packages "$(echo $packages | tr ' ' :)"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.lantalin.admin\n' \
    "$PWD/../src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
