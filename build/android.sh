#!/usr/bin/env bash
# Android's part of the Maven build, run in generate-sources: unpacks the AARs that
# maven-dependency-plugin copied to target/aars, puts their classes on the class paths,
# compiles the app's and the libraries' resources with Debian's aapt into R.java and
# target/resources.ap_ (assets included), and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
target=$root/target
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=(-S "$root/src/main/res")
packages=()
for aar in "$target"/aars/main/*.aar "$target"/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    case $aar in */test/*) [ -e "$target/aars/main/$name.aar" ] && continue; classes=$target/test-classes ;;
                 *) classes=$target/classes ;; esac
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    [ "$classes" = "$target/classes" ] || continue
    if [ -d "$dir/res" ]; then
        # aapt v1 reads none of three aapt2-era forms: <id name=.../>, format= on android:
        # attributes in styleables, and @id/ references to ids declared later in a layout.
        find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e \
            's/<id name=/<item type="id" name=/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
                s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res_args[@]}" \
    -A "$root/src/main/assets" \
    -J "$target/generated-sources/r" \
    --extra-packages "$extra" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ar.privivik.ai.sketch.draweasy.trace.sketch
EOF
