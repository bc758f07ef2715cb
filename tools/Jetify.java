/*
 * main walks each given package directory under the classes root, collects every .class file and
 * passes its bytes to rewrite. rewrite copies the header, then the constant pool entry by entry,
 * sending only UTF-8 entries through map. It copies everything after the pool unchanged. The
 * pool's entry count and indexes stay the same, so the fields, methods and attributes that refer
 * to entries by index still line up. A file is written back only when rewrite hands back a new
 * array.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

// java tools/Jetify.java CLASSES_DIR PACKAGE_PATH...: rewrites, in place, the class files under each
// CLASSES_DIR/PACKAGE_PATH that were built against the old Android support library so that they
// name the AndroidX classes on our class path (what the Jetifier of an Android build does). Only the
// class names in the constant pool's UTF-8 entries change (names, descriptors, signatures).
public class Jetify {
    /**
     * map applies every pair in this order to the whole string, so a specific class must come
     * before its package prefix. For example, "android/support/v4/view/ViewPager" becomes
     * "androidx/viewpager/widget/ViewPager". With the pairs reversed it would become
     * "androidx/core/view/ViewPager". Matches also hit inside descriptors:
     * "Landroid/support/annotation/NonNull;" gives "Landroidx/annotation/NonNull;".
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
    };

    public static void main(String[] args) throws Exception {
        int changed = 0;
        // args[0] is the classes root and is not a package itself, so the loop starts at 1; a
        // directory that does not exist is skipped without a message.
        for (int i = 1; i < args.length; i++) {
            Path dir = Paths.get(args[0], args[i]);
            if (!Files.isDirectory(dir)) continue;
            List<Path> classes;
            try (Stream<Path> s = Files.walk(dir)) {
                classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : classes) {
                byte[] in = Files.readAllBytes(p), out = rewrite(in);
                // This is a reference comparison: rewrite returns the very same array when nothing
                // mapped, so unchanged files are neither written nor counted.
                if (out != in) { Files.write(p, out); changed++; }
            }
        }
        System.out.println("Jetify: " + changed + " class files rewritten");
    }

    static String map(String s) {
        String r = s;
        for (String[] m : MAP) r = r.replace(m[0], m[1]);
        return r;
    }

    /** Returns the input itself when no entry changes. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());            // magic
        out.writeShort(in.readUnsignedShort()); // minor
        out.writeShort(in.readUnsignedShort()); // major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // Pool indexes run from 1 to count - 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use the same 2-byte-length modified UTF-8 as class files;
                // the 2-byte length limits a rewritten entry to 65535 encoded bytes.
                case 1: { String s = in.readUTF(), m = map(s); changed |= !m.equals(s); out.writeUTF(m); break; }
                case 3: case 4: out.writeInt(in.readInt()); break;
                // Long and double constants take two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // Two 2-byte indexes (class and name-and-type, or bootstrap and name-and-type) are
                // copied together as one int.
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // An unknown tag's length is unknown, so every later entry's offset would be
                // wrong; the file is rejected rather than corrupted.
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        if (!changed) return bytes;
        // For a ByteArrayInputStream, available() is exactly the number of bytes left, so this
        // copies the whole rest of the class.
        byte[] rest = new byte[in.available()];
        in.readFully(rest);
        out.write(rest);
        return buf.toByteArray();
    }
}
