// Stand-in for Luban's CompressionPredicate (top.zibin.luban, image compression; no registry
// serves it): decides from a picture's path whether Luban compresses it.
package top.zibin.luban;

public interface CompressionPredicate {

    /** True to compress the picture at this path; false hands the original file back. */
    boolean apply(String path);
}
