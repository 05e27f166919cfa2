#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aar, puts their classes on the class path and runs
# Debian's aapt 1 over the app's and the AARs' resources, giving the R classes and the resource
# package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 aar folder, $2 class output, $3 unpack folder
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir=$3/$name
        [ -d "$dir" ] && continue
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
        done
        if [ -d "$dir/assets" ]; then
            cp -r "$dir/assets/." $T/assets/
        fi
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            # aapt 1 rejects three newer forms; rewrite the copy
            find "$dir/res" -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:)#\1\2#g' \
                -e 's#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' {} +
            find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
            sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 > "$dir/package.txt"
        fi
    done
}

mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/assets
unpack $T/aar/main $T/classes $T/aar-unpacked
unpack $T/aar/test $T/test-classes $T/aar-unpacked-test

stamp=$T/resources.ap_
if [ -e "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml "$0" -newer "$stamp" 2>/dev/null | head -1)" ]; then
    exit 0
fi

args=() pkgs=()
for dir in $T/aar-unpacked/*; do
    [ -e "$dir/package.txt" ] || continue
    args+=(-S "$dir/res")
    pkgs+=("$(cat "$dir/package.txt")")
done
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I $FRAMEWORK -S src/main/res "${args[@]}" -A $T/assets \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --custom-package com.tallatec.rajagiri \
    -J $T/generated-sources/r -F $stamp

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$stamp
android_merged_assets=$PWD/$T/assets
android_custom_package=com.tallatec.rajagiri
EOF
