#!/usr/bin/env bash
# generate-sources step of the Maven build (called by exec-maven-plugin with ${project.build.directory}):
#  1. explode each AAR copied to target/aars, patch its res for aapt v1, put its classes in target/classes
#  2. aapt (v1, Debian) over app res + all AAR res -> R.java for the app and every library package,
#     and target/resources.ap_ (binary resources + manifest) that Robolectric loads
#  0. stage src/main/java less the files listed in tools/excluded-sources.txt (not compiling yet)
set -euo pipefail
T="$1"                                   # ${project.build.directory}
B="$(cd "$T/.." && pwd)"                 # ${project.basedir}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # API 29, from android-framework-res
MANIFEST="$B/src/main/AndroidManifest.xml"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ]        || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. the compiled sources: src/main/java without the excluded files
rm -rf "$T/src-app"; cp -r "$B/src/main/java" "$T/src-app"
{ cat "${EXCLUDE_LIST:-$B/tools/excluded-sources.txt}" "${WIP_LIST:-$B/tools/wip-sources.txt}" 2>/dev/null || true; } \
  | { grep -v '^\s*\(#\|$\)' || true; } | while read -r f; do rm -f "$T/src-app/$f"; done

mkdir -p "$T/classes"
for f in "$T"/aars/*.aar; do
  d="${f%.aar}"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$f" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt2-era values that aapt v1 rejects: <id name=".."/> and <attr format=".." name="android:..">
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
        s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
        s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;'
      # aapt v1 rejects @id/x used before the @+id/x that declares it: make every use declare it
      find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    fi
    # AAR classes (and bundled jars) join the compile and test class path via target/classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
    touch "$d"
  fi
done

# The app's res, staged: aapt v1 has no res/navigation type, so graphs move to res/xml and
# @navigation/ becomes @xml/ (R.navigation.* is added back to the app's R below).
STAGE="$T/res-app"
rm -rf "$STAGE"; cp -r "$B/src/main/res" "$STAGE"
NAVS=()
if [ -d "$STAGE/navigation" ]; then
  mkdir -p "$STAGE/xml"
  for f in "$STAGE"/navigation/*.xml; do NAVS+=("$(basename "$f" .xml)"); mv "$f" "$STAGE/xml/"; done
  rmdir "$STAGE/navigation"
fi
{ grep -rl '@navigation/' "$STAGE" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
find "$STAGE" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'

RES=(-S "$STAGE" -S "$B/stubs/res")      # first -S wins: app over libraries; stubs/res: payment SDK stand-in
PKGS=(com.stripe.android androidx.databinding.library)   # + data-binding stand-in: R.id.dataBinding
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES[@]}" -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# R.navigation.<graph> as aliases of R.xml.<graph> in the app's R
if [ ${#NAVS[@]} -gt 0 ]; then
  APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
  NAV="    public static final class navigation {"$'\n'
  for n in "${NAVS[@]}"; do NAV+="        public static final int $n = xml.$n;"$'\n'; done
  NAV+="    }"$'\n'
  NAV="$NAV" perl -0pi -e 's/\}\s*\z/$ENV{NAV}}\n/' "$T/generated-sources/r/${APP_PKG//.//}/R.java"
fi

# BuildConfig of the app package; FLAVOR is the Maven property "flavor" (mvn -Dflavor=flexOne ...)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > "$T/generated-sources/r/${APP_PKG//.//}/BuildConfig.java" <<EOF
package $APP_PKG;

public final class BuildConfig {
    public static final String FLAVOR = "${2:-flexOneStaging}";
}
EOF
