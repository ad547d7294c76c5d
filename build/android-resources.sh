#!/usr/bin/env bash
# Maven's generate-sources step for this Android app: unpacks the AARs that Maven copied to
# target/aars (target/aars-test for test-only ones), puts their classes into the class output,
# links the app's and the libraries' resources with Debian's aapt into R classes and a resource
# APK, and tells Robolectric where the manifest and that APK are.
set -euo pipefail
cd "$(dirname "$0")/.."
export T=$PWD/target; t=$T
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

unpack() { # $1 aar, $2 class output
    local d=$t/aar/$(basename "$1" .aar)
    unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -x 'META-INF/*' -d "$2"; done
    true
}
for a in "$t"/aars/*.aar; do unpack "$a" "$t/classes"; done
for a in "$t"/aars-test/*.aar; do [ -e "$t/aars/$(basename "$a")" ] || unpack "$a" "$t/test-classes"; done

# aapt 10 reads an older resource syntax: rewrite what newer libraries write, and inline
# material's macros where they are used.
rm -rf "$t"/aar/*/res/*-v[3-9][0-9]
find "$t"/aar/*/res -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    BEGIN { for (glob($ENV{T} . "/aar/*/res/values*/*.xml")) { open my $h, "<", $_; local $/; my $s = <$h>;
        $m{$1} = $2 while $s =~ m{<macro name="([^"]+)">([^<]*)</macro>}g } }
    s{\@macro/([\w.]+)}{$m{$1}}ge;
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr format="[^"]*" name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    s{<attr name="android:lStar"\s*/>}{<attr format="float" name="android_lStar"/>}g;
    s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    s{"\@id/}{"\@+id/}g unless $ARGV =~ m{/values[^/]*/[^/]*$};'
find "$t"/aar/*/res -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e 's{^[ \t]*<macro [^\n]*</macro>\n}{}gm'
res=() pkgs=()
for d in "$t"/aar/*/; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.jaldevex.hanakowallpaperhd
EOF
