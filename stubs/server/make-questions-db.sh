#!/usr/bin/env bash
# Builds stubs/server/questions.db, the database that the stand-in's getdb serves: the app's seed
# (src/main/assets/questions.sql) plus one question more, stamped with the schema version Room expects
# for QuestionsDatabase (QuestionsDatabaseDelegate.VERSION = 1). Needs sqlite3.
set -euo pipefail
cd "$(dirname "$0")/../.."
rm -f stubs/server/questions.db
{
  cat src/main/assets/questions.sql
  cat <<'SQL'
;
INSERT INTO bio (id, question, correct, a, b, c, d, explanation, cat) VALUES
(10, 'Welche Zellen des Blutes transportieren den Großteil des Sauerstoffs?', 'Erythrozyten', 'Leukozyten', 'Thrombozyten', 'Lymphozyten', 'Makrophagen', 'Die roten Blutkörperchen (Erythrozyten) enthalten Hämoglobin, das Sauerstoff bindet.', 'Humanbiologie');
PRAGMA user_version = 1;
SQL
} | sqlite3 stubs/server/questions.db
