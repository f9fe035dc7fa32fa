#!/usr/bin/env bash
# Puts the AAR dependencies' classes on the class paths and makes R with Debian's aapt.
# Maven lists the AARs (maven-dependency-plugin build-classpath) in target/aar-main.txt and
# target/aar-test.txt; this unpacks them, since Maven itself puts no AAR on a class path.
# $1: the class path that holds the jetifier (the exec plugin's dependencies).
set -euo pipefail
base=$(pwd)
target="$base/target"
mkdir -p "$target/classes" "$target/test-classes" "$target/aars" "$target/generated-sources/r"

main_aars=$(tr ':' '\n' < "$target/aar-main.txt" | grep -v '^$' || true)
test_aars=$(tr ':' '\n' < "$target/aar-test.txt" | grep -v '^$' || true)

res_args=()
packages=()
unpack() { # aar, classes dir, with res (yes/no)
    local aar=$1 out=$2 with_res=$3
    local dir="$target/aars/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        # aapt v1 rejects <id name="x"/> in values; newer AARs write ids that way.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec \
            sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    fi
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"; done
    if [ "$with_res" = yes ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
}

for aar in $main_aars; do
    case "$aar" in
        # uCrop is built on the support library: rewrite it to AndroidX, as Android's build does (jetifier).
        */com/yalantis/ucrop/*)
            androidx="$target/aars/$(basename "$aar" .aar)-androidx.aar"
            [ -f "$androidx" ] || java -cp "$1" scripts/Jetify.java "$aar" "$androidx"
            unpack "$androidx" "$target/classes" yes ;;
        *) unpack "$aar" "$target/classes" yes ;;
    esac
done
for aar in $test_aars; do
    grep -qxF "$aar" <<< "$main_aars" || unpack "$aar" "$target/test-classes" no
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res_args[@]}" \
    -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_" -A src/main/assets

# Robolectric finds the merged manifest, resources and assets through this file.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper
PROPS
