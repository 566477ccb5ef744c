#!/bin/sh -e
mvn -q test-compile dependency:copy-dependencies
cd target
awk -F'[ ;]+' '/^p/{p=$2}/class/{t=$6}/=/{print p":"t"/"$5" = "$7}' ../src/main/java/com/sytenia/development25694/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I dependency/android-all-14-robolectric-10818077.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.ap_ res.zip
unzip -p dependency/monitor-1.8.0.aar classes.jar | (cd test-classes && jar x)
cd .. && mvn test
