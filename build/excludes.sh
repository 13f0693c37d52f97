#!/usr/bin/env bash
# Developer tool: recomputes the pom's exclude list. Compiles every source with javac, leaves out each
# file of src/main/java that has an error, and repeats until the rest compiles; then writes the files
# left out between the EXCLUDES markers of pom.xml. Run `mvn -q generate-sources` first (it makes R).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
cp="target/classes:$(cat target/cp.txt)"
out=$(mktemp -d); trap 'rm -rf "$out"' EXIT
: > "$out/excluded"
while true; do
    find src/main/java stubs/java target/generated-sources/r -name '*.java' | grep -vxF -f "$out/excluded" > "$out/files" || true
    if javac -nowarn -proc:none -Xmaxerrs 100000 -encoding UTF-8 -d "$out/classes" -cp "$cp" @"$out/files" > "$out/log" 2>&1; then
        break
    fi
    grep -oP '^\S+\.java(?=:\d+: error)' "$out/log" | sort -u > "$out/bad"
    if grep -v '^src/main/java/' "$out/bad"; then
        echo "errors outside src/main/java (fix these):"; grep -A3 -v '^src/main/java/' "$out/log" | head -50; exit 1
    fi
    [ -s "$out/bad" ] || { cat "$out/log"; exit 1; }
    cat "$out/bad" >> "$out/excluded"
    echo "left out so far: $(wc -l < "$out/excluded")"
done
python3 - "$out/excluded" <<'PY'
import re, sys
files = sorted(l.strip()[len('src/main/java/'):] for l in open(sys.argv[1]) if l.strip())
lines = ''.join(f'                        <exclude>{f}</exclude>\n' for f in files)
pom = open('pom.xml').read()
pom = re.sub(r'(<!-- EXCLUDES:.*?-->\n).*?(\s*<!-- /EXCLUDES -->)', lambda m: m.group(1) + lines.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(f'{len(files)} files left out of the build')
PY
