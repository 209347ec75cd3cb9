#!/usr/bin/env bash
# Called by the Maven build (antrun, generate-sources): unpacks every AAR that
# maven-dependency-plugin copied to TARGET/aars, makes R and resources.ap_ with aapt, and puts the
# AARs' classes on the class paths: appcompat's into classes, androidx.test's into test-classes.
# Usage: unpack-aars.sh TARGET FRAMEWORK_RES_APK
set -eu
target=$1
framework=$2
base=$(pwd)
cd "$target"
rm -rf aar-x
mkdir -p aar-x classes test-classes generated-sources/r
res=()
for aar in $(find aars -name '*.aar' | sort); do
    dir=aar-x/$(basename "$aar" .aar)-$(echo "$aar" | md5sum | cut -c1-8)
    unzip -qo "$aar" -d "$dir"
    case "$aar" in aars/androidx/*) out=test-classes ;; *) out=classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
    done
    if [ "$out" = classes ] && [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res[@]}" \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -J generated-sources/r -F resources.ap_
