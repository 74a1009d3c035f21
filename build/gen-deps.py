#!/usr/bin/env python3
"""Makes the flat dependency list of pom.xml from build/deps-seed.txt.

Maven's own transitive resolution of AndroidX fails (POMs omit <type>aar</type>, exact ranges
clash, multiplatform roots carry no classes), so this walks the POMs once, keeps one version of
each artifact (a seed's own, else the highest asked for), maps multiplatform roots to their
-android or -jvm artifact, and prints <dependency> entries, each with a *:* exclusion.
Usage: python3 build/gen-deps.py   (rewrites the list between the markers in pom.xml)
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = os.environ.get("MAVEN_REPO_URL", "https://repo.maven.apache.org/maven2")
CACHE = os.path.expanduser("~/.cache/gen-deps")
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP = re.compile(r"(-lint|-lint-checks|-lint-aar|kotlin-stdlib-common|kotlin-stdlib-jdk[78]|-bom|listenablefuture|-samples)$")
# Desktop/multiplatform Compose and the pre-AndroidX support library would duplicate AndroidX.
SKIP_GROUP = re.compile(r"^(org\.jetbrains\.compose|org\.jetbrains\.skiko|org\.jetbrains\.androidx|com\.android\.support)")

def fetch(path):
    f = os.path.join(CACHE, path.replace("/", "_"))
    if os.path.exists(f):
        data = open(f, "rb").read()
        return data or None
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except Exception:
        data = b""
    os.makedirs(CACHE, exist_ok=True)
    open(f, "wb").write(data)
    return data or None

def pom(g, a, v):
    data = fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom")
    return ET.fromstring(data) if data else None

def versions(g, a):
    data = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml")
    return [e.text for e in ET.fromstring(data).iter("version")] if data else []

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]

def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None

def available(g, a, v):
    if pom(g, a, v) is not None:
        return v
    vs = sorted(versions(g, a), key=vkey)
    up = [x for x in vs if vkey(x) >= vkey(v) and not re.search(r"alpha|beta|rc", x)]
    return (up or vs or [None])[0]

def resolve_kmp(g, a, v):
    p = pom(g, a, v)
    if p is not None and text(p, "packaging") in ("aar", "jar", "bundle", None) and fetch_exists(g, a, v, p):
        return a, p
    for suffix in ("-android", "-jvm"):
        q = pom(g, a + suffix, v)
        if q is not None:
            return a + suffix, q
    return a, p

def fetch_exists(g, a, v, p):
    kind = "aar" if text(p, "packaging") == "aar" else "jar"
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{kind}"
    f = os.path.join(CACHE, "head_" + path.replace("/", "_"))
    if not os.path.exists(f):
        try:
            req = urllib.request.Request(f"{REPO}/{path}", method="HEAD")
            ok = urllib.request.urlopen(req, timeout=60).status == 200
        except Exception:
            ok = False
        os.makedirs(CACHE, exist_ok=True)
        open(f, "w").write("1" if ok else "")
    return open(f).read() == "1"

def deps_of(p, props):
    out = []
    d = p.find(NS + "dependencies")
    for e in (d if d is not None else []):
        g, a, v = text(e, "groupId"), text(e, "artifactId"), text(e, "version")
        scope = text(e, "scope") or "compile"
        if scope not in ("compile", "runtime") or text(e, "optional") == "true" or not v:
            continue
        v = re.sub(r"[\[\]()]", "", v).split(",")[0]
        v = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), v)
        g = g.replace("${project.groupId}", props.get("project.groupId", ""))
        if "$" in v or SKIP.search(a) or SKIP_GROUP.search(g):
            continue
        out.append((g, a, v))
    return out

def main():
    seeds = {}
    for line in open(os.path.join(os.path.dirname(__file__), "deps-seed.txt")):
        line = line.split("#")[0].strip()
        if line:
            g, a, v = line.split(":")[:3]
            seeds[(g, a)] = v
    chosen, kinds, done = dict(seeds), {}, set()
    queue = list(seeds)
    while queue:
        ga = queue.pop()
        g, a = ga
        v = available(g, a, chosen[ga])
        if v is None:
            print(f"<!-- not found: {g}:{a}:{chosen[ga]} -->", file=sys.stderr)
            del chosen[ga]
            continue
        chosen[ga] = v
        if (g, a, v) in done:
            continue
        done.add((g, a, v))
        real, p = resolve_kmp(g, a, v)
        if real != a:
            del chosen[ga]
            ga = (g, real)
            if ga in chosen and ga in seeds:
                continue
            chosen[ga] = v
        if p is None:
            continue
        kinds[ga] = "aar" if text(p, "packaging") == "aar" else "jar"
        props = {"project.version": v, "project.groupId": g}
        pr = p.find(NS + "properties")
        for e in (pr if pr is not None else []):
            props[e.tag.replace(NS, "")] = (e.text or "").strip()
        for dg, da, dv in deps_of(p, props):
            key = (dg, da)
            if key in seeds:
                continue
            for alt in (key, (dg, da + "-android"), (dg, da + "-jvm")):
                if alt in chosen:
                    key = alt
                    break
            if key not in chosen or vkey(dv) > vkey(chosen[key]):
                if key in chosen and key in seeds:
                    continue
                chosen[key] = dv
                queue.append(key)
    out = []
    for (g, a), v in sorted(chosen.items()):
        kind = kinds.get((g, a), "jar")
        t = "\n      <type>aar</type>" if kind == "aar" else ""
        out.append(f"""    <dependency>
      <groupId>{g}</groupId>
      <artifactId>{a}</artifactId>
      <version>{v}</version>{t}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>""")
    pom_path = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "pom.xml")
    text_ = open(pom_path).read()
    start, end = "<!-- gen-deps: start -->\n", "    <!-- gen-deps: end -->"
    i, j = text_.index(start) + len(start), text_.index(end)
    open(pom_path, "w").write(text_[:i] + "\n".join(out) + "\n" + text_[j:])

main()
