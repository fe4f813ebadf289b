/*
 * Answers per path; false keeps the file uncompressed.
 */
package top.zibin.luban;

/** Stands in for Luban's CompressionPredicate: says whether the image at path is to be compressed. */
public interface CompressionPredicate {

    boolean apply(String path);
}
