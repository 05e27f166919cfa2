#!/usr/bin/env bash
# Starts the stand-in backend (a stand-in for the app's REST server) on 127.0.0.1.
# Usage: bash stubs/backend/run.sh [PORT]   (default 3030)
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
gson="$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar"
[ -f "$gson" ] || mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.10.1
out="$(mktemp -d)"
trap 'rm -rf "$out"' EXIT
javac -d "$out" -cp "$gson" $(find "$here/src" -name '*.java')
java -Dbackend.seed="$here/seed.json" -cp "$out:$gson" standin.backend.Backend "${1:-3030}"
