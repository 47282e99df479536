#!/usr/bin/env bash
set -e
cd "$(dirname "$0")"
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
mkdir -p target/classes
for aar in target/aar/*.aar; do
  unzip -p "$aar" classes.jar > target/classes.jar && unzip -qo target/classes.jar -d target/classes
done
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets -F target/app.ap_ \
  -I /usr/share/android-framework-res/framework-res.apk
mvn test "$@"
