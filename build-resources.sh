#!/bin/sh
# Unpacks each support library .aar in $1 and runs Debian's aapt over the app's resources and theirs:
# the R classes of the app and of each library that has resources go to $2, the resource package
# Robolectric loads to $3; $4 is the framework's resource package.
set -e
libs=$1 gen=$2 apk=$3 framework=$4
res= packages=
for aar in "$libs"/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" -J "$gen" -M src/main/AndroidManifest.xml \
    -S src/main/res $res -I "$framework" -F "$apk"
