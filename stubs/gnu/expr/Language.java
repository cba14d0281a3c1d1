// Stands in for Kawa 1.x's gnu.expr.Language (not served): the language in force.
package gnu.expr;

public abstract class Language {
  private static Language defaultLanguage;

  public static void setDefaults(Language language) { defaultLanguage = language; }
}
