#!/bin/sh
# Builds src/main/assets/CalendarDB.db from schema.sql and explain.tsv (key, tab, text) with the
# sqlite3 shell.
set -e
cd "$(dirname "$0")"
db=../../src/main/assets/CalendarDB.db
mkdir -p ../../src/main/assets
rm -f "$db"
sqlite3 "$db" < schema.sql
sqlite3 "$db" ".mode tabs" ".import explain.tsv tb_almanac_explain" "VACUUM;"
