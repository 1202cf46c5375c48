#!/usr/bin/env python3
"""Summarizes the compile-all logs: per source file, the names not found and the other errors."""
import collections
import os
import re
import sys

stage, logs = sys.argv[1], sys.argv[2:]
missing = collections.defaultdict(set)
other = collections.Counter()
for log in logs:
    lines = open(log, encoding="utf-8", errors="replace").read().splitlines()
    for i, line in enumerate(lines):
        m = re.match(r"^(?:e: )?(?:file://)?(.+?\.(?:java|kt))(?::|:\[?)(\d+)[:,]?(\d+)?\]?:? ?(?:error: )?(.*)$", line)
        # warnings (kotlinc's "w: ", javac's "warning:") may name an error in their text
        if not m or line.startswith("w: ") or "warning:" in line or "error" not in line and not line.startswith("e: "):
            continue
        path, msg = m.group(1), m.group(4)
        if stage in path:
            rel = path.split(stage + "/", 1)[1]
            path = next((r + "/" + rel for r in ("src/main/java", "stubs/src/main/java")
                         if os.path.exists(r + "/" + rel)), rel)
        name = None
        if "cannot find symbol" in msg:
            for follow in lines[i + 1:i + 5]:
                s = re.search(r"symbol:\s+\w+\s+([\w$]+)", follow)
                if s:
                    name = s.group(1)
                    break
        else:
            s = re.search(r"(?i:unresolved reference:? '?|package )([\w.$]+)'?(?: does not exist)?", msg)
            if s and ("nresolved" in msg or "does not exist" in msg):
                name = s.group(1)
        if name:
            missing[path].add(name)
        else:
            other[path] += 1
files = sorted(set(missing) | set(other))
for path in files:
    names = ", ".join(sorted(missing[path]))
    extra = f"  (+{other[path]} other errors)" if other[path] else ""
    print(f"{path}: {names}{extra}")
print(f"{len(files)} files with errors")
