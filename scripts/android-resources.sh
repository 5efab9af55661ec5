#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their
# classes into target/classes, builds the bundled database asset from its SQL text, and runs
# Debian's aapt over the app's and the libraries' resources to make R and target/resources.ap_,
# which Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/assets"
rm -rf "$T/aar"
mkdir -p "$T/aar"

res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "../../aars/$name.aar")
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$T/classes" && jar xf "../../$j" && rm -rf META-INF)
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 can't read some newer resource forms: patch the unpacked copies only.
    rm -rf "$dir"/res/*-v3[0-9] "$dir"/res/*-v3[0-9]-*
    find "$dir/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages+=("$pkg")
  fi
done

# SQLCipher's native library is an Android binary: an empty host library stands in for it, so
# that the app's System.loadLibrary("sqlcipher") succeeds (stubs/native/sqlcipher.c).
mkdir -p "$T/native"
gcc -shared -fPIC -o "$T/native/libsqlcipher.so" stubs/native/sqlcipher.c

# The bundled database asset, made from its schema and seed.
rm -rf "$T/assets"
mkdir -p "$T/assets"
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$T/assets/"; fi
if [ -f src/main/sql/charadesapp.sql ]; then
  sqlite3 "$T/assets/charadesapp" < src/main/sql/charadesapp.sql
fi

# ids that library layouts use as @id/x before any @+id/x defines them
mkdir -p "$T/aar/ids/values"
{ echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_]+"' "$T"/aar/*/res/layout* 2>/dev/null | sed -E 's#"@id/(.*)"#<item type="id" name="\1"/>#' | sort -u
  echo '</resources>'; } > "$T/aar/ids/values/ids.xml"
res_args+=(-S "$T/aar/ids")

extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" -A "$T/assets" \
  -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"
# The app keeps its own Manifest.java (its permission names) in src/main/java.
rm -f "$T/generated-sources/r/net/milanex/charadesapp/Manifest.java"
