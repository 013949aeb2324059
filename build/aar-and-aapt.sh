#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks each AAR that
# dependency:copy-dependencies put in target/aar-files (or build/Jetify.java made there), puts its
# classes into target/classes (Maven leaves AARs off the class path), and links the app's and the
# AARs' resources (and the AARs' assets) with Debian's aapt, which writes R.java for the app and
# each library package in R_PACKAGES and the resource APK that Robolectric loads.
set -euo pipefail
target="$1"; basedir="$2"; framework="$3"; packages="$4"
aars="$target/aar"
mkdir -p "$aars" "$target/classes" "$target/generated-sources/r" "$target/assets"
res_args=()
for f in "$target"/aar-files/*.aar; do
    name=$(basename "$f" .aar)
    dir="$aars/$name"
    if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$f" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
        done
    fi
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/assets/"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$basedir/src/main/AndroidManifest.xml" -S "$basedir/src/main/res" "${res_args[@]}" \
    -A "$target/assets" -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$packages"
