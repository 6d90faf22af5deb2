#!/usr/bin/env bash
# Puts the AARs' classes on the class path and compiles the app's and the AARs' resources with
# Debian's aapt: R.java for the app and every library package, and the resource package that
# Robolectric loads.  Args: <target dir> <app package> <framework-res.apk>
set -euo pipefail
target=$1 pkg=$2 framework=$3
base=$(cd "$(dirname "$0")/.." && pwd)
work=$target/aar-unpacked
rm -rf "$work" "$target/generated-sources/aapt"
mkdir -p "$work" "$target/classes" "$target/generated-sources/aapt"
api=$(aapt dump badging "$framework" 2>/dev/null | sed -n "s/.*platformBuildVersionCode='\([0-9]*\)'.*/\1/p" | head -1)
api=${api:-29}

res_args=() packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
  done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ]; then
    # aapt v1 knows no resource directories above the framework's API level
    find "$dir/res" -maxdepth 1 -type d -name '*-v[0-9]*' | while read -r d; do
      v=${d##*-v}; if [ "$v" -gt "$api" ]; then rm -rf "$d"; fi; done
    # constructs of aapt2 that aapt v1 rejects
    find "$dir/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e '
      s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id name="([^"]*)">\s*</id>}{<item type="id" name="$1"/>}g;
      s{(<attr\b[^>]*name="android:[^"]*")\s+format="[^"]*"}{$1}g;
      s{(<attr\b[^>]*)format="[^"]*"(\s+name="android:[^"]*")}{$1$2}g;
      s{<dimen name="([^"]*)">(-?[0-9.]+)%</dimen>}{<item name="$1" type="dimen" format="fraction">$2%</item>}g;
      s{>\@id/}{>\@+id/}g;
    ' {} +
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -n "$p" ] && { [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; }; then packages+=("$p"); fi
done
rm -rf "$target/aars"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$pkg" | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/aapt" -F "$target/resources.ap_"
