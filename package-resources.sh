#!/usr/bin/env bash
# Run by Maven before the tests: packages src/main/res with Debian's aapt into target/velralix.ap_
# at the ids that R.java fixes, and takes classes.jar out of androidx.test:monitor's AAR.
# Arguments: the android-all jar (the framework's resources.arsc), the monitor AAR.
set -euo pipefail
res=target/res
rm -rf $res && mkdir -p target/monitor && cp -r src/main/res $res
{
  echo '<resources>'
  while read -r word1 word2 word3 word4 rest; do
    case "$word1 $word2 $word3 $word4" in
      'public static final class') type=$rest; type=${type%% *} ;;
      'public static int'*) field=${word4%;}; name=${field%%=*}
        [ "$type" = style ] && name=${name//_/.}
        echo "<public type=\"$type\" name=\"$name\" id=\"${field#*=}\"/>" ;;
    esac
  done < src/main/java/app/velralix/R.java
  # aapt refuses file names over 100 characters: such a file gets a short name and an alias under its R name.
  n=0
  for file in $res/*/*; do
    base=${file##*/} dir=${file%/*}
    [ ${#base} -gt 100 ] || continue
    type=${dir##*/} n=$((n + 1))
    mv "$file" "$dir/long$n.${base#*.}"
    echo "<item type=\"$type\" name=\"${base%%.*}\">@$type/long$n</item>"
  done
  echo '</resources>'
} > $res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S $res -I "$1" -F target/velralix.ap_
cd target/monitor && jar xf "$2" classes.jar
