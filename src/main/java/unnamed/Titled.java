/*
 * Declares one method, getTitle, through which implementers return a title string.
 */
package unnamed;

public interface Titled {
  String getTitle();
}
