#!/bin/bash
# Dev tool: compiles only the given sources (.kt/.java, or @listfile) against the libraries and a full build's classes,
# so one part can be checked without a whole build. Usage: tools/part-compile.sh OUTDIR [BASE_CLASSES] -- files...
# Needs a finished `mvn compile` once (for target/classpath.txt and BASE_CLASSES, default target/classes).
set -uo pipefail
cd "$(dirname "$0")/.."
OUT=$1; shift; BASEC=target/classes
[ "${1:-}" != "--" ] && { BASEC=$1; shift; }; shift
CPFILE=${CPFILE:-target/classpath.txt}
[ -s "$CPFILE" ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile="$CPFILE" >/dev/null
M=~/.m2/repository; K=2.2.21
KC=$M/org/jetbrains/kotlin/kotlin-compiler-embeddable/$K/kotlin-compiler-embeddable-$K.jar:$M/org/jetbrains/kotlin/kotlin-stdlib/$K/kotlin-stdlib-$K.jar:$M/org/jetbrains/kotlin/kotlin-script-runtime/$K/kotlin-script-runtime-$K.jar:$M/org/jetbrains/kotlin/kotlin-reflect/$K/kotlin-reflect-$K.jar:$M/org/jetbrains/kotlin/kotlin-daemon-embeddable/$K/kotlin-daemon-embeddable-$K.jar:$(ls $M/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar | tail -1):$M/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.9.0/kotlinx-coroutines-core-jvm-1.9.0.jar:$(ls $M/org/jetbrains/annotations/*/annotations-*.jar | tail -1)
CP=$(tr ":" "\n" < "$CPFILE" | grep "\.jar$" | paste -sd:):$BASEC
FILES=(); for a in "$@"; do if [[ $a == @* ]]; then mapfile -t L < "${a#@}"; FILES+=("${L[@]}"); else FILES+=("$a"); fi; done
mkdir -p "$OUT"
java -Xmx4g -Xss8m -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -Xnullability-annotations=@android.annotation:warn \
  -Xplugin=$M/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/$K/kotlin-compose-compiler-plugin-embeddable-$K.jar \
  -Xplugin=$M/org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/$K/kotlin-serialization-compiler-plugin-embeddable-$K.jar \
  -cp "$CP" -d "$OUT" "${FILES[@]}" || exit 1
J=(); for f in "${FILES[@]}"; do [[ $f == *.java ]] && J+=("$f"); done
[ ${#J[@]} -eq 0 ] || javac -J-Xmx3g -proc:none -nowarn -Xmaxerrs 1000 --release 17 -encoding UTF-8 -cp "$CP:$OUT" -d "$OUT" "${J[@]}"
