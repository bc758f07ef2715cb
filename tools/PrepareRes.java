/*
 * main first fixes library resource folders in place. XML under values* folders goes through
 * fixValues and other XML through plusIds. Next it copies the app's res tree to OUT_RES. Each
 * layout whose root is <layout> is rebuilt by dataBinding, which uses tagBound to strip binding
 * expressions and number the views that had them. plusIds runs on every copied file. Library files
 * are counted when a fix changed them; app layouts are counted when they were data-binding.
 */
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

// java tools/PrepareRes.java APP_RES OUT_RES [LIBRARY_RES...]: makes resources fit Debian's aapt v1.
// App res is copied to OUT_RES with data-binding layouts rewritten (<layout>/<data> dropped, "@{..}"
// attributes removed, root tagged "<folder>/<name>_0", other bound views "binding_N" in document order).
// Library res is fixed in place: <id name=x/> -> <item type="id">, no format on android: attrs in
// declare-styleable. Outside values*, "@id/x" -> "@+id/x" (aapt v1 rejects forward references).
public class PrepareRes {
    /**
     * Namespace URI for setting android:tag with setAttributeNS.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public static void main(String[] args) throws Exception {
        int fixed = 0, layouts = 0;
        // Arguments from index 2 on are library res folders.
        for (int i = 2; i < args.length; i++) for (Path p : files(Paths.get(args[i]))) {
            if (p.toString().endsWith(".xml") && (isValues(p) ? fixValues(p) : plusIds(p))) fixed++;
        }
        Path src = Paths.get(args[0]), out = Paths.get(args[1]);
        for (Path p : files(src)) {
            Path rel = src.relativize(p), dst = out.resolve(rel.toString());
            Files.createDirectories(dst.getParent());
            // Only files exactly one folder deep get a folder name, e.g. "layout-land/item.xml"
            // gives "layout-land"; other files get "" and are never treated as layouts.
            String dir = rel.getNameCount() == 2 ? rel.getName(0).toString() : "", name = p.getFileName().toString();
            // For layout/item.xml the root tag base is "layout/item", so the root ends up tagged
            // "layout/item_0". A layout without <layout> makes dataBinding return false and is
            // copied as is.
            if (dir.startsWith("layout") && name.endsWith(".xml")
                    && dataBinding(p, dst, dir + "/" + name.substring(0, name.length() - 4))) layouts++;
            else Files.copy(p, dst, StandardCopyOption.REPLACE_EXISTING);
            plusIds(dst);
        }
        System.out.println("PrepareRes: " + layouts + " data-binding layouts, " + fixed + " library files fixed");
    }

    static List<Path> files(Path dir) throws Exception {
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    }

    /**
     * Matches qualified folders too, e.g. values-v21.
     */
    static boolean isValues(Path p) { return p.getParent().getFileName().toString().startsWith("values"); }

    static Document parse(Path p) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness lets setAttributeNS add prefixed attributes and keeps prefixed names
        // in getTagName.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(p.toFile());
    }

    static void write(Document doc, Path out) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
    }

    static boolean plusIds(Path p) throws Exception {
        if (isValues(p) || !p.toString().endsWith(".xml")) return false;
        String text = new String(Files.readAllBytes(p), "UTF-8"), fixed = text.replace("\"@id/", "\"@+id/");
        if (!fixed.equals(text)) Files.write(p, fixed.getBytes("UTF-8"));
        return !fixed.equals(text);
    }

    static boolean fixValues(Path p) throws Exception {
        String text = new String(Files.readAllBytes(p), "UTF-8");
        // This text check skips the XML parse and rewrite for files that have neither pattern.
        if (!text.contains("<id ") && !text.contains("name=\"android:")) return false;
        Document doc = parse(p);
        boolean changed = false;
        // Only direct children of the root element are examined.
        for (Element e : children(doc.getDocumentElement())) {
            if (e.getTagName().equals("id")) {
                // <id name="x"/> becomes <item name="x" type="id"/>.
                doc.renameNode(e, null, "item");
                e.setAttribute("type", "id");
                changed = true;
            } else if (e.getTagName().equals("declare-styleable")) {
                for (Element a : children(e)) {
                    // e.g. <attr name="android:textColor" format="color"/> loses its format; attrs
                    // from other namespaces keep theirs.
                    if (a.getAttribute("name").startsWith("android:") && a.hasAttribute("format")) {
                        a.removeAttribute("format");
                        changed = true;
                    }
                }
            }
        }
        if (changed) write(doc, p);
        return changed;
    }

    /**
     * Returns only element children, as a separate list, so callers can change or remove nodes
     * while looping.
     */
    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    static boolean dataBinding(Path in, Path out, String rootTag) throws Exception {
        Document doc = parse(in);
        Element layout = doc.getDocumentElement();
        if (!"layout".equals(layout.getTagName())) return false;
        // The view root is the first child that is not <data>; <data> and any other children of
        // <layout> are dropped with <layout>.
        Element root = children(layout).stream().filter(c -> !c.getTagName().equals("data")).findFirst()
                .orElseThrow(() -> new IllegalStateException(in + ": <layout> without a view"));
        NamedNodeMap la = layout.getAttributes();
        // The root becomes the document element, so namespace declarations that lived on <layout>
        // must move onto it, or prefixes like android: would be unbound. A declaration the root
        // already has is kept.
        for (int i = 0; i < la.getLength(); i++) {
            Attr a = (Attr) la.item(i);
            if (a.getName().startsWith("xmlns") && !root.hasAttribute(a.getName()))
                root.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, a.getName(), a.getValue());
        }
        layout.removeChild(root);
        doc.replaceChild(root, layout);
        // Numbering starts at 1 because 0 is the root's suffix.
        tagBound(root, true, new int[] {1});
        // The root is always tagged, even when none of its attributes were bound.
        root.setAttributeNS(ANDROID, "android:tag", rootTag + "_0");
        write(doc, out);
        return true;
    }

    static void tagBound(Element e, boolean isRoot, int[] next) {
        boolean bound = false;
        NamedNodeMap attrs = e.getAttributes();
        // NamedNodeMap is live and shrinks on removal; walking backwards keeps the indexes still
        // to be visited valid.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            String v = a.getValue().trim();
            // Both one-way "@{...}" and two-way "@={...}" expressions are removed.
            if (v.startsWith("@{") || v.startsWith("@={")) { e.removeAttributeNode(a); bound = true; }
        }
        // Numbering is depth-first in document order with one shared counter: a parent gets
        // binding_1 before its first bound child gets binding_2.
        if (bound && !isRoot) e.setAttributeNS(ANDROID, "android:tag", "binding_" + next[0]++);
        for (Element c : children(e)) tagBound(c, false, next);
    }
}
