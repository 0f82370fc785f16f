#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied into
# target/aar and target/aar-test onto the class paths, patches their resources for Debian's aapt
# v1, and links the app's resources with theirs into R classes and target/resources.ap_.
set -euo pipefail
t=target
rm -rf $t/aar-x $t/res $t/generated-sources/r
mkdir -p $t/aar-x $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()
for a in $t/aar/*.aar $t/aar-test/*.aar; do
  x=$t/aar-x/$(basename "$a" .aar) out=$t/classes
  case $a in $t/aar-test/*) out=$t/test-classes; [ -d "$x" ] && continue ;; esac
  unzip -qo "$a" -d "$x"
  for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [ $out = $t/classes ] || continue
  if [ -s "$x/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)"); fi
  [ -d "$x/res" ] || continue
  res+=(-S "$x/res")
  find "$x/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's/<attr name="android:lStar" *\/>/<attr name="android_lStar" format="float"\/>/g' {} +
  find "$x/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
done
# aapt v1 has no navigation type: graphs go to xml/, with navigation aliases to them.
cp -r src/main/res $t/res
mkdir -p $t/res/xml $t/res/values
sed -i 's/"@id\//"@+id\//g' $t/res/navigation/*.xml
{ echo '<resources>'
  for f in $t/res/navigation/*.xml; do n=$(basename "$f" .xml); echo "<item type=\"navigation\" name=\"$n\">@xml/$n</item>"; done
  echo '</resources>'; } > $t/res/values/navigation_aliases.xml
mv $t/res/navigation/*.xml $t/res/xml/ && rmdir $t/res/navigation
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S $t/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -m -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
