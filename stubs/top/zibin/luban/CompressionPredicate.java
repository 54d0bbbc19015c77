// Stand-in for Luban (top.zibin:Luban, not on Maven Central): which images to compress.
package top.zibin.luban;

/** Decides whether an image path is compressed; paths it rejects are handed back unchanged. */
public interface CompressionPredicate {
    boolean apply(String path);
}
