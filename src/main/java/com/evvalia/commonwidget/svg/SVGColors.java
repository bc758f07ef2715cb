/*
 * Maps color keyword names to RGB values in a fixed table, built once when the class loads, and
 * looks names up exactly as given. Every value is written with six hex digits, so the top byte of
 * each int, which holds alpha in an Android color, is zero. A caller that needs an opaque Android
 * color has to add alpha itself.
 */
package com.evvalia.commonwidget.svg;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SVGColors {
    /**
     * Assigned only after every entry is in, and wrapped as unmodifiable, so the table cannot
     * change after class initialization.
     */
    private static final Map<String, Integer> colorMap;

    static {
        Map<String, Integer> map = new HashMap<>();
        // Keys are lower case with no spaces, and lookup uses the key as given, so "AliceBlue" or
        // " aliceblue" finds nothing.
        map.put("aliceblue", 0xF0F8FF);
        map.put("antiquewhite", 0xFAEBD7);
        map.put("aqua", 0x00FFFF);
        map.put("aquamarine", 0x7FFFD4);
        map.put("azure", 0xF0FFFF);
        map.put("beige", 0xF5F5DC);
        map.put("bisque", 0xFFE4C4);
        map.put("black", 0x000000);
        map.put("blanchedalmond", 0xFFEBCD);
        map.put("blue", 0x0000FF);
        map.put("blueviolet", 0x8A2BE2);
        map.put("brown", 0xA52A2A);
        map.put("burlywood", 0xDEB887);
        map.put("cadetblue", 0x5F9EA0);
        map.put("chartreuse", 0x7FFF00);
        map.put("chocolate", 0xD2691E);
        map.put("coral", 0xFF7F50);
        map.put("cornflowerblue", 0x6495ED);
        map.put("cornsilk", 0xFFF8DC);
        map.put("crimson", 0xDC143C);
        // cyan repeats the value of aqua, and magenta further down repeats fuchsia, so two names
        // map to one value.
        map.put("cyan", 0x00FFFF);
        map.put("darkblue", 0x00008B);
        map.put("darkcyan", 0x008B8B);
        map.put("darkgoldenrod", 0xB8860B);
        // Names containing gray are entered in both the gray and the grey spelling, with the same
        // value for each pair.
        map.put("darkgray", 0xA9A9A9);
        map.put("darkgreen", 0x006400);
        map.put("darkgrey", 0xA9A9A9);
        map.put("darkkhaki", 0xBDB76B);
        map.put("darkmagenta", 0x8B008B);
        map.put("darkolivegreen", 0x556B2F);
        map.put("darkorange", 0xFF8C00);
        map.put("darkorchid", 0x9932CC);
        map.put("darkred", 0x8B0000);
        map.put("darksalmon", 0xE9967A);
        map.put("darkseagreen", 0x8FBC8F);
        map.put("darkslateblue", 0x483D8B);
        map.put("darkslategray", 0x2F4F4F);
        map.put("darkslategrey", 0x2F4F4F);
        map.put("darkturquoise", 0x00CED1);
        map.put("darkviolet", 0x9400D3);
        map.put("deeppink", 0xFF1493);
        map.put("deepskyblue", 0x00BFFF);
        map.put("dimgray", 0x696969);
        map.put("dimgrey", 0x696969);
        map.put("dodgerblue", 0x1E90FF);
        map.put("firebrick", 0xB22222);
        map.put("floralwhite", 0xFFFAF0);
        map.put("forestgreen", 0x228B22);
        map.put("fuchsia", 0xFF00FF);
        map.put("gainsboro", 0xDCDCDC);
        map.put("ghostwhite", 0xF8F8FF);
        map.put("gold", 0xFFD700);
        map.put("goldenrod", 0xDAA520);
        map.put("gray", 0x808080);
        map.put("green", 0x008000);
        map.put("greenyellow", 0xADFF2F);
        map.put("grey", 0x808080);
        map.put("honeydew", 0xF0FFF0);
        map.put("hotpink", 0xFF69B4);
        map.put("indianred", 0xCD5C5C);
        map.put("indigo", 0x4B0082);
        map.put("ivory", 0xFFFFF0);
        map.put("khaki", 0xF0E68C);
        map.put("lavender", 0xE6E6FA);
        map.put("lavenderblush", 0xFFF0F5);
        map.put("lawngreen", 0x7CFC00);
        map.put("lemonchiffon", 0xFFFACD);
        map.put("lightblue", 0xADD8E6);
        map.put("lightcoral", 0xF08080);
        map.put("lightcyan", 0xE0FFFF);
        map.put("lightgoldenrodyellow", 0xFAFAD2);
        map.put("lightgray", 0xD3D3D3);
        map.put("lightgreen", 0x90EE90);
        map.put("lightgrey", 0xD3D3D3);
        map.put("lightpink", 0xFFB6C1);
        map.put("lightsalmon", 0xFFA07A);
        map.put("lightseagreen", 0x20B2AA);
        map.put("lightskyblue", 0x87CEFA);
        map.put("lightslategray", 0x778899);
        map.put("lightslategrey", 0x778899);
        map.put("lightsteelblue", 0xB0C4DE);
        map.put("lightyellow", 0xFFFFE0);
        map.put("lime", 0x00FF00);
        map.put("limegreen", 0x32CD32);
        map.put("linen", 0xFAF0E6);
        map.put("magenta", 0xFF00FF);
        map.put("maroon", 0x800000);
        map.put("mediumaquamarine", 0x66CDAA);
        map.put("mediumblue", 0x0000CD);
        map.put("mediumorchid", 0xBA55D3);
        map.put("mediumpurple", 0x9370DB);
        map.put("mediumseagreen", 0x3CB371);
        map.put("mediumslateblue", 0x7B68EE);
        map.put("mediumspringgreen", 0x00FA9A);
        map.put("mediumturquoise", 0x48D1CC);
        map.put("mediumvioletred", 0xC71585);
        map.put("midnightblue", 0x191970);
        map.put("mintcream", 0xF5FFFA);
        map.put("mistyrose", 0xFFE4E1);
        map.put("moccasin", 0xFFE4B5);
        map.put("navajowhite", 0xFFDEAD);
        map.put("navy", 0x000080);
        map.put("oldlace", 0xFDF5E6);
        map.put("olive", 0x808000);
        map.put("olivedrab", 0x6B8E23);
        map.put("orange", 0xFFA500);
        map.put("orangered", 0xFF4500);
        map.put("orchid", 0xDA70D6);
        map.put("palegoldenrod", 0xEEE8AA);
        map.put("palegreen", 0x98FB98);
        map.put("paleturquoise", 0xAFEEEE);
        map.put("palevioletred", 0xDB7093);
        map.put("papayawhip", 0xFFEFD5);
        map.put("peachpuff", 0xFFDAB9);
        map.put("peru", 0xCD853F);
        map.put("pink", 0xFFC0CB);
        map.put("plum", 0xDDA0DD);
        map.put("powderblue", 0xB0E0E6);
        map.put("purple", 0x800080);
        map.put("red", 0xFF0000);
        map.put("rosybrown", 0xBC8F8F);
        map.put("royalblue", 0x4169E1);
        map.put("saddlebrown", 0x8B4513);
        map.put("salmon", 0xFA8072);
        map.put("sandybrown", 0xF4A460);
        map.put("seagreen", 0x2E8B57);
        map.put("seashell", 0xFFF5EE);
        map.put("sienna", 0xA0522D);
        map.put("silver", 0xC0C0C0);
        map.put("skyblue", 0x87CEEB);
        map.put("slateblue", 0x6A5ACD);
        map.put("slategray", 0x708090);
        map.put("slategrey", 0x708090);
        map.put("snow", 0xFFFAFA);
        map.put("springgreen", 0x00FF7F);
        map.put("steelblue", 0x4682B4);
        map.put("tan", 0xD2B48C);
        map.put("teal", 0x008080);
        map.put("thistle", 0xD8BFD8);
        map.put("tomato", 0xFF6347);
        map.put("turquoise", 0x40E0D0);
        map.put("violet", 0xEE82EE);
        map.put("wheat", 0xF5DEB3);
        map.put("white", 0xFFFFFF);
        map.put("whitesmoke", 0xF5F5F5);
        map.put("yellow", 0xFFFF00);
        map.put("yellowgreen", 0x9ACD32);
        colorMap = Collections.unmodifiableMap(map);
    }

    /**
     * 根据颜色名称获取color值
     *
     * @param name 颜色名称
     * @return color值
     */
    public static Integer getColor(String name) {
        // Returns null for an unknown name, and also for a null name because a HashMap accepts
        // null keys; since the return type is Integer, unboxing that null to int throws
        // NullPointerException.
        return colorMap.get(name);
    }
}
