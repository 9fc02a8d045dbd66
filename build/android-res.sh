# Makes R.java (app and library packages) and target/resources.ap_ (what Robolectric loads)
# with Debian's aapt, from src/main/res and the AARs' res; unpacks the AARs' classes into
# target/classes. Called by Maven in generate-sources: sh build/android-res.sh AAPT FRAMEWORK_APK [TARGET]
set -eu
AAPT=${1:-aapt}
FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
T=${3:-target}
GEN=$T/generated-sources/r
# OkHttp's public suffix list, read by app/publicsuffix from its own package
PSL=$T/classes/app/publicsuffix/publicsuffixes.gz
if [ ! -f $PSL ]; then
  mkdir -p $(dirname $PSL)
  OKHTTP=$(find "${HOME}/.m2/repository/com/squareup/okhttp3/okhttp/3.12.13" -name 'okhttp-3.12.13.jar' | head -n 1)
  unzip -p "$OKHTTP" okhttp3/internal/publicsuffix/publicsuffixes.gz > $PSL
fi
# up to date: R.java would otherwise change every build and javac would recompile everything
if [ -f $T/resources.ap_ ] && [ -d $GEN ] && [ -z "$(find src/main/res src/main/assets \
     src/main/AndroidManifest.xml pom.xml "$0" -newer $T/resources.ap_ 2>/dev/null | head -n 1)" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf $GEN && mkdir -p $T/classes $GEN
RES="-S src/main/res"       # app res first: the first -S wins, the rest are overlays
PKGS=""
for a in $T/aar/*.aar; do
  d=${a%.aar}
  rm -rf $d && mkdir -p $d && unzip -qo $a -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/classes; fi
  for j in $d/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi; done
  if [ -d $d/res ]; then
    # aapt v1 rejects <id name="x"/> and format="..." on android:* attrs in styleables
    find $d/res -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # aapt v1 cannot resolve forward references @id/x
    find $d/res -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES="$RES -S $d/res"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1)
  if [ -f $d/classes.jar ] && unzip -p $d/classes.jar | grep -aq "$(echo $pkg | tr . /)/R\\$"; then
    PKGS="$PKGS:$pkg"
  fi
done
PKGS=${PKGS#:}
ASSETS=""
if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
EXTRA=""
if [ -n "$PKGS" ]; then EXTRA="--extra-packages $PKGS"; fi
$AAPT package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES -I "$FRAMEWORK" \
  $ASSETS $EXTRA -J $GEN -F $T/resources.ap_
