#!/usr/bin/env bash
# Starts the app in its host, Robolectric: the stand-in server first, then the launcher activity (or the
# activity given with -a, with extras -e, a link -d as the intent's data, and steps -s), printing each
# screen's texts and saving PNGs to target/screens. Example: ./start.sh -a com.dalvelix.medat2go.QuizActivity -e which=Biologie -s "wait:500;back"
set -euo pipefail
cd "$(dirname "$0")"
activity=""; extras=""; data=""; steps=""; port=8765
while getopts "a:e:d:s:" opt; do
  case $opt in a) activity=$OPTARG ;; e) extras=$OPTARG ;; d) data=$OPTARG ;; s) steps=$OPTARG ;; *) exit 2 ;; esac
done
mkdir -p target
java stubs/server/ApiServer.java "$port" target/server-state.txt > target/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  ${activity:+-Dactivity="$activity"} -Dextras="$extras" -Ddata="$data" -Dsteps="$steps" -DtrimStackTrace=false \
  -Dsurefire.useFile=false -DredirectTestOutputToFile=false
