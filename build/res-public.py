#!/usr/bin/env python3
"""Pin the resource ids that the code holds as numbers (the R-like classes of src/main/java) with
src/main/res/values/public.xml, for each resource that is defined: in src/main/res, in an AAR's
res (R.txt of the last aapt run), or here (the strings and ids that only the R-like classes name
get plain definitions in res_strings.xml / res_ids.xml). What the three files already hold stays as it is, at its number;
a run adds only what is new, at their ends. Usage: res_public.py PROJECT_DIR R_TXT"""
import collections, os, re, sys

root, rtxt = sys.argv[1], sys.argv[2]
src, res = os.path.join(root, "src/main/java"), os.path.join(root, "src/main/res")
# aapt (v1) must give attr the first type, so attr (0x04 here) and anim (0x01) are not pinned.
TYPES = {0x06: "color", 0x07: "dimen", 0x08: "drawable", 0x09: "font",
         0x0b: "id", 0x0c: "integer", 0x0e: "layout", 0x13: "raw", 0x14: "string",
         0x15: "style"}
ids = collections.defaultdict(dict)   # type -> name -> id
named_ids = set()   # the ids that code names as R.id.NAME, numbered or not
for d, _, files in os.walk(src):
    for f in files:
        if not f.endswith((".java", ".kt")):
            continue
        text = open(os.path.join(d, f), encoding="utf-8", errors="ignore").read()
        named_ids.update(re.findall(r"\bR\.id\.([A-Za-z_]\w*)", text))
        for m in re.finditer(r"\b([A-Za-z_]\w*)\s*=\s*(0x7[fF][0-9A-Fa-f]{6}|21[34]\d{7})\b", text):
            v = int(m.group(2), 0)
            t = (v >> 16) & 0xff
            if 0x7F010000 <= v <= 0x7F2FFFFF and t in TYPES:
                ids[t].setdefault(m.group(1), v)
defined = collections.defaultdict(set)
for line in open(rtxt):
    p = line.split()
    if len(p) > 2 and p[0] == "int":
        defined[p[1]].add(p[2])
own = {"res_strings.xml", "res_ids.xml", "res_layouts.xml", "public.xml"}
values_ids = set()
values = os.path.join(res, "values")
for f in ("res_strings.xml", "res_ids.xml"):   # R.txt holds these too: they are not others'
    path = os.path.join(values, f)
    if os.path.exists(path):
        text = open(path, encoding="utf-8").read()
        defined["string"] -= set(re.findall(r'<string name="([^"]+)"', text))
        defined["id"] -= set(re.findall(r'<item type="id" name="([^"]+)"', text))
for f in os.listdir(values):   # what other values files define by hand, so it is not defined twice
    if f not in own and f.endswith(".xml"):
        text = open(os.path.join(values, f), encoding="utf-8").read()
        for typ, name in re.findall(r'<(string|color|dimen|integer|style|attr)\s+name="([^"]+)"', text):
            defined[typ].add(name)
        for n1, n2 in re.findall(r'<item\s+(?:name="([^"]+)"\s+type="id"|type="id"\s+name="([^"]+)")', text):
            values_ids.add(n1 or n2)


def held(name):
    path = os.path.join(values, name)
    return open(path, encoding="utf-8").read() if os.path.exists(path) else ""


def write(name, lines, note):
    """Adds the lines that are new before </resources>; the file's own lines stay as they are."""
    text = held(name) or '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n<resources>\n</resources>\n' % note
    end = text.rindex("</resources>")
    with open(os.path.join(values, name), "w", encoding="utf-8") as out:
        out.write(text[:end] + "".join("    %s\n" % l for l in lines) + text[end:])


kept_strings = set(re.findall(r'<string name="([^"]+)"', held("res_strings.xml")))
kept_ids = set(re.findall(r'<item type="id" name="([^"]+)"', held("res_ids.xml")))
kept_pins = re.findall(r'<public type="(\w+)" name="([^"]+)" id="(0x[0-9a-fA-F]+)"', held("public.xml"))
pinned_names = {(t, n) for t, n, _ in kept_pins}
pinned_numbers = {int(v, 16) for _, _, v in kept_pins}


strings = [n for n, v in sorted(ids[0x14].items(), key=lambda kv: kv[1])
           if n not in defined["string"] and n not in kept_strings]
write("res_strings.xml", ['<string name="%s">%s</string>' % (n, n) for n in strings],
      "Strings that the code holds by number (app.ResourceIds.StringIds). No text for them is\n"
      "     known, so each shows its own name. Generated with public.xml.")
# aapt takes a public id only from a values definition (an @+id in a layout does not count), so
# every id is defined here but for those that another values file of src/main/res defines.
new_ids = [n for n, v in sorted(ids[0x0b].items(), key=lambda kv: kv[1]) if n not in values_ids | kept_ids]
new_ids += sorted(named_ids - set(ids[0x0b]) - values_ids - kept_ids - defined["id"])
write("res_ids.xml", ['<item type="id" name="%s" />' % n for n in new_ids],
      "View ids that the code holds by number (the R-like classes) or names as R.id.NAME.\n"
      "     Generated with public.xml.")
# A layout number the code holds whose layout no file defines stays reserved under its name (an alias),
# so that no other layout lands on it: a binding mapper that holds the number would claim that layout.
files = {os.path.splitext(f)[0] for d in os.listdir(res) if d.startswith("layout") for f in os.listdir(os.path.join(res, d))}
text = held("res_layouts.xml")   # a layout that has come to have its file loses its alias
if text:
    open(os.path.join(values, "res_layouts.xml"), "w", encoding="utf-8").write("".join(
        l for l in text.splitlines(True) if re.search(r'name="([^"]+)"', l) is None
        or re.search(r'name="([^"]+)"', l).group(1) not in files))
kept_layouts = set(re.findall(r'<item type="layout" name="([^"]+)"', held("res_layouts.xml")))
defined["layout"] -= kept_layouts
layouts = [n for n, v in sorted(ids[0x0e].items(), key=lambda kv: kv[1])
           if n not in defined["layout"] | files and n not in kept_layouts and v not in pinned_numbers]
write("res_layouts.xml", ['<item type="layout" name="%s">@android:layout/simple_list_item_1</item>' % n for n in layouts],
      "Layouts that the code holds by number but no file defines: each keeps its number. Generated with public.xml.")
defined["layout"].update(layouts, kept_layouts)
defined["string"].update(strings, kept_strings)
defined["id"].update(new_ids, kept_ids)
pins = []
for t, typ in sorted(TYPES.items()):
    for n, v in sorted(ids[t].items(), key=lambda kv: kv[1]):
        if (typ, n) in pinned_names or v in pinned_numbers:
            continue
        if n in defined[typ] and not (typ == "style" and "_" in n):   # a style's dots read as _
            pinned_numbers.add(v)
            pins.append('<public type="%s" name="%s" id="0x%08x" />' % (typ, n, v))
write("public.xml", pins, "Ids that the code holds as numbers (the R-like classes in src/main/java)\n"
      "     pinned to the same numbers, so that aapt gives the resources those ids. Generated.")
print("pinned %d, strings %d, ids %d, layouts %d" % (len(pins), len(strings), len(new_ids), len(layouts)))
