#!/usr/bin/env bash
# Run by Maven at generate-sources, after the AARs are copied to target/aar/{main,test}.
# Unpacks each AAR, puts its classes on the class path (main ones in target/classes, test ones in
# target/test-classes), and links the app's resources, with the main AARs' as overlays, through
# Debian's aapt into target/iplquiz.ap_ (read by Robolectric) and R classes for the app and for
# each AAR package that has resources.
set -euo pipefail
cd "$(dirname "$0")/.."

gen=target/generated-sources/r
mkdir -p "$gen" target/classes target/test-classes
res=(-S src/main/res)
packages=()
for aar in target/aar/*/*.aar; do
    dir=${aar%.aar}
    classes=target/classes
    case "$aar" in target/aar/test/*) classes=target/test-classes ;; esac
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$classes"; fi
    if [ "$classes" = target/classes ]; then
        if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
        fi
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res[@]}" -A src/main/assets --extra-packages "$extra" \
    -J "$gen" -F target/iplquiz.ap_
