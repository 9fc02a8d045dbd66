package app.solver;

/**
 * The cache that rows are built with. Rows keep their own terms, so it holds nothing yet; it is
 * the one object a system's rows share.
 */
public class Cache {
}
