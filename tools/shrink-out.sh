#!/bin/bash
# Dev tool: builds, and adds each first-commit file that fails to compile to build/out-of-build.txt, until the build
# compiles (a fixpoint). Kotlin errors first, then javac's. Usage: tools/shrink-out.sh [max rounds]
cd "$(dirname "$0")/.."
OUT=build/out-of-build.txt; mkdir -p target
for i in $(seq 1 "${1:-30}"); do
  mvn -B compile > target/shrink.log 2>&1 && { echo "compiles after $i round(s)"; exit 0; }
  new=$( { grep -oE '^\[ERROR\] file://[^ ]*/target/src/[^:]*\.kt' target/shrink.log | sed 's#.*/target/src/#src/main/java/#'
           grep -oE '^\[ERROR\] /[^ ]*/target/src/[^:]*\.java' target/shrink.log | sed 's#.*/target/src/#src/main/java/#'; } | sort -u)
  [ -n "$new" ] || { echo "build fails with no file to take out: see target/shrink.log"; exit 1; }
  echo "round $i: $(echo "$new" | wc -l) more out"
  echo "$new" >> $OUT
done
