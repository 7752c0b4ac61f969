package app.positioning;

/**
 * Stand-in for a decoder of the project's hidden strings, which the sources lack. Every call in the
 * sources hands it an empty string, and it decodes nothing: it gives its argument back unchanged.
 */
public final class ComposeDefaults {

  private ComposeDefaults() {
  }

  public static String decodeString(Object text) {
    return (String) text;
  }
}
