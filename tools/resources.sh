#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources): unpacks the AARs that Maven resolved
# (their classes go to target/classes), compiles their resources and the app's with Debian's aapt2,
# links them into target/app.ap_ (the package Robolectric loads) with the ids of the committed R.java,
# checks those ids and compiles the libraries' R classes.
set -euo pipefail
export LC_ALL=C
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
app=com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast
committed=$base/src/main/java/${app//.//}/R.java
framework=/usr/share/android-framework-res/framework-res.apk
classes=$out/classes gen=$out/gen work=$out/aapt
rm -rf "$gen" "$work"
mkdir -p "$classes" "$gen" "$work/aar"

libs=() packages=()
IFS=: read -r -a aars < "$out/aars.txt" || true
for aar in "${aars[@]}"; do
  name=$(basename "$aar" .aar) dir=$work/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/$name.zip"
    libs+=(-R "$work/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# The ad kit stand-in (stubs/) reads its own R.layout.
packages+=(com.google.android.gms.ads.ez)
aapt2 compile --dir "$base/stubs/res" -o "$work/stubs.zip"
aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"

# Stable ids from the committed R.java (styleable arrays skipped; style names use '.').
awk -v app="$app" '
  /static final class [a-z]+ /{ type=$5 }
  type != "styleable" && /public static final int [A-Za-z0-9_]+ = 0x/ {
    name=$5; if (type == "style") gsub("_", ".", name)
    sub(";", "", $7); print app ":" type "/" name " = " $7 }' "$committed" > "$work/ids.txt"

extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$out/app.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --stable-ids "$work/ids.txt" --java "$gen" --extra-packages "$extra" \
  "${libs[@]}" -R "$work/stubs.zip" -R "$work/app.zip"

# Every resource that the committed R.java names keeps its id there.
generated=$gen/${app//.//}/R.java
awk '/static final class [a-z]+ /{ type=$5 }
  type != "styleable" && /public static final int [A-Za-z0-9_]+ = 0x/ { sub(";", "", $7); print type "/" $5 " " $7 }' \
  "$committed" | sort > "$work/committed.txt"
awk '/static final class [a-z]+ /{ type=$5 }
  type != "styleable" && /public static final int [A-Za-z0-9_]+ ?= ?0x/ {
    line=$0; sub(/.*int /, "", line); sub(/;.*/, "", line); split(line, kv, /[ =]+/); print type "/" kv[1] " " kv[2] }' \
  "$generated" | sort > "$work/linked.txt"
join "$work/committed.txt" "$work/linked.txt" | awk '$2 != $3' > "$work/id-diff.txt"
if [ -s "$work/id-diff.txt" ]; then
  echo "resources.sh: linked ids differ from the committed R.java (name, committed, linked):" >&2
  cat "$work/id-diff.txt" >&2
  exit 1
fi
rm "$generated"
javac -nowarn -encoding UTF-8 -d "$classes" $(find "$gen" -name R.java)
