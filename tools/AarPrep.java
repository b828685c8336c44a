/*
 * Makes library AARs usable in a JVM test build: unpacks them, edits their resource XML in place
 * until one aapt run accepts it, then completes the R classes aapt generates. main fixes the
 * order: unpack, read framework resource names, patch each library's res, prune dangling
 * references, run aapt, add missing R fields, write the Robolectric properties. Patching and
 * pruning must come before aapt, which reads the edited files, and R fields can only be added
 * after aapt has written R.java. Every step appends to the static log that main saves at the end.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (java single-file launch, JDK 11+): turns the AARs that
 * maven-dependency-plugin copied into target/aar/{main,test}.files into
 *  - their classes.jar (+ libs/*.jar) unpacked into target/classes / target/test-classes,
 *  - one aapt (v1, Debian's, API 29 framework) run over app res + every library res,
 *    giving R.java for the app and every library package that has resources, and target/resources.ap_,
 *  - target/test-classes/com/android/tools/test_config.properties for Robolectric.
 * Library res written for aapt2 / newer frameworks is first patched so that aapt 10 accepts it.
 *
 * args: targetDir appManifest appResDir appPackage frameworkApk [extraAppPackages, ':'-separated]
 */
public class AarPrep {
  /**
   * Group 1 is the name and group 2 the body, matched lazily across lines so each definition ends
   * at its own closing tag; leading whitespace is included so removal drops the indentation too.
   */
  static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
  /**
   * Includes the whitespace before the attribute so dropping it leaves the tag well formed; group
   * 1 is the name checked against the framework.
   */
  static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
  static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
  static final Pattern STYLEABLE_ATTR = Pattern.compile("(\\s*)<attr ([^>]*?)name=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL);
  static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern FW_REF = Pattern.compile("@android:([a-z]+)/([A-Za-z0-9_.]+)");
  /**
   * A childless element whose closing tag matches its opening name through the backreference; an
   * element with children is never matched whole, only its childless inner elements.
   */
  static final Pattern SIMPLE_ELEMENT = Pattern.compile("\\s*<([a-z-]+)\\b[^>]*>[^<]*</\\1>");

  static final List<String> log = new ArrayList<>();

  public static void main(String[] args) throws Exception {
    Path target = Paths.get(args[0]).toAbsolutePath();
    Path manifest = Paths.get(args[1]).toAbsolutePath();
    Path appRes = Paths.get(args[2]).toAbsolutePath();
    String appPkg = args[3];
    String fwApk = args[4];
    Path aar = target.resolve("aar");
    // Only main AARs are returned for resource work; test AARs supply classes only.
    List<Path> libs = unpack(aar.resolve("main.files"), aar.resolve("main"), target.resolve("classes"));
    unpack(aar.resolve("test.files"), aar.resolve("test"), target.resolve("test-classes"));

    // Read first, since patchRes decides from these names which android: attributes and references
    // survive.
    Map<String, Set<String>> fw = frameworkNames(fwApk);
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", fwApk, "-S", appRes.toString()));
    List<String> pkgs = new ArrayList<>();
    for (Path lib : libs) {
      Path res = lib.resolve("res");
      if (Files.isDirectory(res)) {
        patchRes(res, fw);
        cmd.add("-S");
        cmd.add(res.toString());
      }
      Path rtxt = lib.resolve("R.txt");
      // A library gets an R class only when its R.txt lists something, as fillMissingRFields also
      // checks.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) pkgs.add(packageOf(lib));
    }
    // Runs after every library is patched, since a drop in one library can leave a reference
    // dangling in another; the app's res is filtered out, so its files are never edited.
    pruneDangling(cmd.stream().filter(x -> x.endsWith("/res") && !x.equals(appRes.toString())).map(Paths::get).collect(Collectors.toList()));
    if (args.length > 5) pkgs.addAll(List.of(args[5].split(":")));
    Path gen = target.resolve("generated-sources/r");
    deleteTree(gen);
    Files.createDirectories(gen);
    Path ap = target.resolve("resources.ap_");
    cmd.addAll(List.of("-J", gen.toString(), "-F", ap.toString(), "--extra-packages", String.join(":", pkgs)));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

    for (Path lib : libs) fillMissingRFields(lib, gen);

    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + ap
        + "\nandroid_custom_package=" + appPkg + "\n");
    Files.write(aar.resolve("patch-log.txt"), log);
    System.out.println("[AarPrep] " + libs.size() + " AARs, R for " + pkgs.size() + " library packages, "
        + log.size() + " patches (target/aar/patch-log.txt)");
  }

  /** Unzips each AAR afresh into outDir/name and its jars into classesDir. */
  static List<Path> unpack(Path files, Path outDir, Path classesDir) throws IOException {
    // outDir is rebuilt each run but classesDir is only created, so jars unpack over whatever it
    // already holds.
    deleteTree(outDir);
    Files.createDirectories(classesDir);
    if (!Files.isDirectory(files)) return List.of();
    List<Path> aars;
    try (Stream<Path> s = Files.list(files)) {
      // Sorted so extraction order is stable; a class present in two jars ends up as the later
      // one, since copies replace existing files.
      aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    List<Path> out = new ArrayList<>();
    for (Path f : aars) {
      String name = f.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = outDir.resolve(name);
      unzip(Files.newInputStream(f), dir, e -> true);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs"))) {
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
          s.filter(j -> j.toString().endsWith(".jar")).forEach(jars::add);
        }
      }
      for (Path j : jars) unzip(Files.newInputStream(j), classesDir, e -> !e.equals("META-INF/MANIFEST.MF"));
      out.add(dir);
    }
    return out;
  }

  interface NameFilter { boolean accept(String name); }

  static void unzip(InputStream in, Path dir, NameFilter filter) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.accept(e.getName())) continue;
        // Entry names that normalize to a path outside dir, such as ../x, are rejected with an
        // IOException.
        Path to = dir.resolve(e.getName()).normalize();
        if (!to.startsWith(dir)) throw new IOException("bad zip entry " + e.getName());
        Files.createDirectories(to.getParent());
        Files.copy(z, to, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** type -> names of every resource the framework apk defines (aapt dump). */
  static Map<String, Set<String>> frameworkNames(String apk) throws Exception {
    // stderr is merged into stdout so one reader drains both and the process cannot stall on a
    // full error pipe.
    Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
    Map<String, Set<String>> m = new HashMap<>();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher x = spec.matcher(l);
        if (x.find()) m.computeIfAbsent(x.group(1), k -> new HashSet<>()).add(x.group(2));
      }
    }
    p.waitFor();
    return m;
  }

  static String packageOf(Path lib) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
    if (!m.find()) throw new IllegalStateException("no package in " + lib);
    return m.group(1);
  }

  static void patchRes(Path res, Map<String, Set<String>> fw) throws IOException {
    // If the dump listed no attr names this set is empty, and every android: attribute in this res
    // is dropped.
    Set<String> fwAttrs = fw.getOrDefault("attr", Set.of());
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    // 2. aapt2 <macro>s: inline them
    Map<String, String> macros = new HashMap<>();
    for (Path f : xmls) {
      // Definitions come only from values folders and share one map for this res, so a later
      // duplicate name replaces an earlier one.
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      String s = Files.readString(f);
      Matcher m = MACRO.matcher(s);
      boolean any = false;
      while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
      if (any) Files.writeString(f, m.replaceAll(""));
    }
    if (!macros.isEmpty()) log.add("inline " + macros.size() + " macros from " + res);
    for (Path f : xmls) {
      String s = Files.readString(f), o = s;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      // Up to five passes expand macros used inside macro bodies; an unknown name stays as
      // written, and quoteReplacement keeps $ and backslash literal.
      for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
        s = m.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
      }
      // 3. framework attributes unknown to API 29 (e.g. android:lStar, API 31): drop their uses
      s = replace(s, ANDROID_ATTR, m -> fwAttrs.contains(m.group(1)) ? m.group() : dropped(f, m.group()));
      if (values) {
        s = replace(s, STYLE_ITEM, m -> fwAttrs.contains(m.group(1)) ? m.group() : dropped(f, m.group()));
        // <attr name="android:x"/> in a declare-styleable: unknown ones dropped, redundant format= removed
        s = replace(s, STYLEABLE_ATTR, m -> !fwAttrs.contains(m.group(3)) ? dropped(f, m.group())
            : m.group(1) + "<attr name=\"android:" + m.group(3) + "\"/>");
        // 4. aapt2's <id name="x"/> is <item type="id" name="x"/> to aapt
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // 5. aapt2 accepts a fraction in <dimen>; aapt needs an explicit format
        s = s.replaceAll("<dimen name=\"([^\"]+)\">\\s*([0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      }
      // 6. aapt2 resolves forward @id/x references inside a layout; aapt needs @+id/x
      if (f.getParent().getFileName().toString().startsWith("layout")) s = s.replace("\"@id/", "\"@+id/");
      // 1. references to framework resources newer than API 29 (e.g. @android:color/system_neutral1_600
      //    in material's color-v31, glance's values-v31): drop the value (values) or the whole file
      if (values) {
        // Runs after macro inlining, so framework references brought in by macro bodies are
        // checked too.
        s = replace(s, SIMPLE_ELEMENT, m -> unresolved(m.group(), fw) ? dropped(f, m.group()) : m.group());
      } else if (unresolved(s, fw)) {
        log.add("drop file " + f);
        Files.delete(f);
        continue;
      }
      if (!s.equals(o)) Files.writeString(f, s);
    }
  }

  /**
   * Group 1 is the tag and group 3 the name, which cannot contain a colon, so android: names are
   * never counted as defined.
   */
  static final Pattern DEF = Pattern.compile("<(string|color|dimen|bool|integer|style|attr|declare-styleable|plurals|array|string-array|integer-array|drawable|fraction|item)\\b([^>]*?)\\bname=\"([^\":]+)\"([^>]*)>");
  static final Pattern REF = Pattern.compile("@(color|dimen|drawable|layout|string|integer|bool|style|anim|animator|xml|font)/([A-Za-z0-9_.]++)(?!\\*)");

  /** Repeatedly drops values / files that reference resources no longer defined anywhere (after step 1). */
  static void pruneDangling(List<Path> resDirs) throws IOException {
    // Repeats until a pass changes nothing, since removing a value can strand others that referred
    // to it; passes only delete text, so the loop ends.
    for (boolean changed = true; changed; ) {
      changed = false;
      Set<String> defined = new HashSet<>();
      List<Path> xmls = new ArrayList<>();
      for (Path res : resDirs) {
        try (Stream<Path> s = Files.walk(res)) {
          for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
            // The type is the folder name before its first hyphen, so drawable-v21 gives drawable.
            String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
            if (f.toString().endsWith(".xml")) xmls.add(f);
            if (!type.equals("values")) {
              // The name is cut at its first dot, so drawable-hdpi/foo.9.png defines drawable/foo.
              defined.add(type + "/" + f.getFileName().toString().replaceFirst("\\..*$", ""));
              continue;
            }
            Matcher m = DEF.matcher(Files.readString(f));
            while (m.find()) {
              String t = m.group(1);
              Matcher it = Pattern.compile("type=\"([a-z]+)\"").matcher(m.group(2) + m.group(4));
              // An item without a type attribute becomes ?, which no reference can match; every
              // tag ending in array counts as array.
              if (t.equals("item")) t = it.find() ? it.group(1) : "?";
              if (t.endsWith("array")) t = "array";
              defined.add(t + "/" + m.group(3));
            }
          }
        }
      }
      for (Path f : xmls) {
        String s = Files.readString(f), o = s;
        boolean values = f.getParent().getFileName().toString().startsWith("values");
        java.util.function.Predicate<String> dangling = x -> {
          Matcher r = REF.matcher(x);
          while (r.find()) if (!defined.contains(r.group(1) + "/" + r.group(2))) return true;
          return false;
        };
        // Values files lose only their childless elements with a dangling reference; other files
        // are deleted whole.
        if (values) s = replace(s, SIMPLE_ELEMENT, m -> dangling.test(m.group()) ? dropped(f, m.group()) : m.group());
        else if (dangling.test(s)) { log.add("drop file (dangling) " + f); Files.delete(f); changed = true; continue; }
        if (!s.equals(o)) { Files.writeString(f, s); changed = true; }
      }
    }
  }

  static boolean unresolved(String s, Map<String, Set<String>> fw) {
    // True at the first framework reference whose name the dump did not list under its type; a
    // type absent from the dump counts as unknown.
    Matcher r = FW_REF.matcher(s);
    while (r.find()) if (!fw.getOrDefault(r.group(1), Set.of()).contains(r.group(2))) return true;
    return false;
  }

  static String dropped(Path f, String what) {
    // Whitespace runs are collapsed so each log entry is one line; the empty return makes the
    // match vanish when used as a replacement.
    log.add("drop in " + f + ": " + what.trim().replaceAll("\\s+", " "));
    return "";
  }

  interface Fn { String apply(Matcher m); }

  static String replace(String s, Pattern p, Fn fn) {
    Matcher m = p.matcher(s);
    StringBuilder b = new StringBuilder();
    while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(fn.apply(m)));
    m.appendTail(b);
    return b.toString();
  }

  /**
   * A library's classes reference R fields listed in its R.txt; those whose resource we had to drop
   * (e.g. R.styleable.ColorStateListItem_android_lStar) are added so that linking never fails:
   * styleable X_android_y aliases X_y when present, anything else gets 0 / an empty array.
   */
  static void fillMissingRFields(Path lib, Path gen) throws IOException {
    Path rtxt = lib.resolve("R.txt");
    if (!Files.exists(rtxt) || Files.size(rtxt) == 0) return;
    Path rjava = gen.resolve(packageOf(lib).replace('.', '/')).resolve("R.java");
    String src = Files.readString(rjava);
    Map<String, String> have = new HashMap<>(); // "type/name" -> value text
    String cls = "";
    // Keys each field as class/name, tracking the last class header seen; value text stops before
    // {, so int[] fields are recorded with empty text.
    Matcher fm = Pattern.compile("public static final class (\\w+) \\{|public static final int(?:\\[\\])? (\\w+)\\s*=\\s*([^;{]*)").matcher(src);
    while (fm.find()) {
      if (fm.group(1) != null) cls = fm.group(1);
      else have.put(cls + "/" + fm.group(2), fm.group(3).trim());
    }
    Map<String, StringBuilder> add = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      // A line such as int styleable ColorStateListItem_android_lStar 2 splits into kind, type,
      // name and value; the limit of four keeps a spaced int[] value whole, and shorter lines are
      // skipped.
      String[] t = line.split(" ", 4);
      if (t.length < 3) continue;
      String type = t[1], name = t[2];
      if (have.containsKey(type + "/" + name)) continue;
      String value;
      if (t[0].equals("int[]")) value = "{ }";
      else {
        String alias = have.get(type + "/" + name.replace("_android_", "_"));
        // For ColorStateListItem_android_lStar the alias is ColorStateListItem_lStar, taken only
        // if its value text is all digits, so hex ids and int[] fields give 0.
        value = type.equals("styleable") && name.contains("_android_") && alias != null && alias.matches("\\d+") ? alias : "0";
      }
      add.computeIfAbsent(type, k -> new StringBuilder())
          .append("        public static final ").append(t[0]).append(' ').append(name).append(" = ").append(value).append(";\n");
      log.add("R field added " + packageOf(lib) + ".R." + type + "." + name + " = " + value);
    }
    for (Map.Entry<String, StringBuilder> e : add.entrySet()) {
      String head = "public static final class " + e.getKey() + " {\n";
      // Found by exact header text: fields go right after an existing header, otherwise a new
      // class is inserted before the file's last closing brace.
      int i = src.indexOf(head);
      if (i < 0) {
        int end = src.lastIndexOf('}');
        src = src.substring(0, end) + "    " + head + e.getValue() + "    }\n" + src.substring(end);
      } else {
        src = src.substring(0, i + head.length()) + e.getValue() + src.substring(i + head.length());
      }
    }
    if (!add.isEmpty()) Files.writeString(rjava, src);
  }

  static String classBody(String src, String type) {
    int i = src.indexOf("public static final class " + type + " {");
    if (i < 0) return "";
    int j = src.indexOf("public static final class ", i + 10);
    return j < 0 ? src.substring(i) : src.substring(i, j);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts each child before its parent, so every directory is empty when deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
