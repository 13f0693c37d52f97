// Stand-in for CompressionPredicate of the Luban library (top.zibin.luban).
package top.zibin.luban;

/**
 * Decides per file whether {@link Luban} compresses it.
 */
public interface CompressionPredicate {

    /**
     * @return false to hand the file on as it is
     */
    boolean apply(String path);
}
