#!/bin/sh -e
# Builds under target/ and runs the test.
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
[ -d package ] || npm pack -q @capacitor/android@4.8.2 | xargs tar xzf
C=package/capacitor/src/main res="-S $C/res" pkgs=com.getcapacitor.android
for a in lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; mv $d/classes.jar $d.jar
  [ -d $d/res ] || continue
  res="$res -S $d/res" pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
mkdir -p gen test/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I lib/android-all-*.jar $res \
  -A ../src/main/assets -A $C/assets -F app.apk -J gen --extra-packages $pkgs
rm gen/com/valneren/lotto/R.java
javac -d classes -cp 'lib/*' $(find ../src/main/java $C/java gen -name '*.java')
javac -d test -cp 'classes:lib/*' ../src/test/java/com/valneren/lotto/*.java
echo android_resource_apk=$PWD/app.apk > test/com/android/tools/test_config.properties
java -cp "test:classes:lib/*" org.junit.runner.JUnitCore com.valneren.lotto.MainActivityTest
