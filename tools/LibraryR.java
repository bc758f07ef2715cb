/*
 * main loads the app's R.txt into a map keyed by "type name". For each PACKAGE=file argument it
 * looks up every symbol of that library's R.txt there and keeps the app's own line for it. Results
 * are grouped in sorted maps by package, then type, then name, and each package becomes one R.java
 * under GEN_DIR.
 */
import java.nio.file.*;
import java.util.*;

// java tools/LibraryR.java APP_R_TXT GEN_DIR PACKAGE=LIBRARY_R_TXT...  R.java per library package with
// only the symbols of its R.txt, ids from the app's R.txt (aapt --extra-packages copies every symbol).
public class LibraryR {
    public static void main(String[] args) throws Exception {
        Map<String, String[]> app = new HashMap<>(); // "type name" -> fields of the app's R.txt line
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            // R.txt lines split into Java type, resource type, name and value; the limit of 4
            // keeps an int[] value such as "{ 0x7f01, 0x7f02 }" whole.
            String[] p = line.split(" ", 4);
            // A repeated "type name" keeps the last line.
            if (p.length == 4) app.put(p[1] + " " + p[2], p);
        }
        Map<String, Map<String, Map<String, String>>> pkgs = new TreeMap<>(); // package -> type -> name -> field
        int missing = 0;
        for (int i = 2; i < args.length; i++) {
            // An argument without "=" leaves pr with one element, and pr[1] then throws.
            String[] pr = args[i].split("=", 2);
            // A package named twice merges both files' symbols into one R class.
            Map<String, Map<String, String>> types = pkgs.computeIfAbsent(pr[0], k -> new TreeMap<>());
            for (String line : Files.readAllLines(Paths.get(pr[1]))) {
                String[] p = line.split(" ", 4), a = p.length == 4 ? app.get(p[1] + " " + p[2]) : null;
                // Only well-formed library lines that the app lacks count as missing; short lines
                // are skipped silently.
                if (a == null) { missing += p.length == 4 ? 1 : 0; continue; }
                // Fields use the app's values; for example "int string app_name 0x7f0b0001"
                // becomes "public static final int app_name = 0x7f0b0001;" inside class string.
                types.computeIfAbsent(a[1], k -> new TreeMap<>())
                        .put(a[2], "public static final " + a[0] + " " + a[2] + " = " + a[3] + ";");
            }
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> e : pkgs.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> t : e.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (String f : t.getValue().values()) sb.append("        ").append(f).append('\n');
                sb.append("    }\n");
            }
            // The package's dots become folders, e.g. com.a.b gives GEN_DIR/com/a/b/R.java.
            Path out = Paths.get(args[1], e.getKey().replace('.', '/'), "R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, sb.append("}\n").toString().getBytes("UTF-8"));
        }
        System.out.println("LibraryR: " + pkgs.size() + " R classes, " + missing + " symbols not in the app (skipped)");
    }
}
