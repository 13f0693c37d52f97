#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class paths, renames the
# android.support references of the older libraries to androidx (as Jetifier does), and has aapt make
# R.java for the app and each library with resources, and the resources file that Robolectric loads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # unpack AAR $1 into $aar/x/NAME, its classes into $2
    local name; name=$(basename "$1" .aar)
    if [ ! -d "$aar/x/$name" ]; then
        mkdir -p "$aar/x/$name"
        unzip -qq -o "$1" -d "$aar/x/$name"
    fi
    [ -f "$aar/x/$name/classes.jar" ] && unzip -qq -o "$aar/x/$name/classes.jar" -d "$2"
    return 0
}

for f in "$aar"/main/*.aar; do unpack "$f" "$target/classes"; done
for f in "$aar"/all/*.aar; do
    [ -f "$aar/main/$(basename "$f")" ] || unpack "$f" "$target/test-classes"
done

tools=$aar/tools
jarjar="java -cp $tools/jarjar-1.7.2.jar:$tools/asm-9.7.jar:$tools/asm-commons-9.7.jar:$tools/asm-tree-9.7.jar org.pantsbuild.jarjar.Main"
for f in "$aar"/jetify/*; do
    name=$(basename "$f"); name=${name%.*}
    jar=$f
    if [[ $f == *.aar ]]; then unpack "$f" "$aar/ignored"; jar=$aar/x/$name/classes.jar; fi
    $jarjar process "$base/build/jetify-rules.txt" "$jar" "$aar/$name-androidx.jar"
    unzip -qq -o "$aar/$name-androidx.jar" -d "$target/classes"
done

# aapt: the app's res first, then every library's; R for the app and each library package with resources
res_args=(-S "$base/src/main/res")
packages=()
for d in "$aar"/x/*; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zenreno.caixianghui
PROPS
