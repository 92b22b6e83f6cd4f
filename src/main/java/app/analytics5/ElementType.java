/*
 * Names the kinds of UI element an analytics event can refer to. Each constant carries a short
 * lowercase label, such as "text" for TEXT_VIEW, which getElementName returns.
 */
package app.analytics5;

public enum ElementType {
  BUTTON("button"),
  LAYOUT("layout"),
  TEXT_VIEW("text"),
  IMAGE_VIEW("image"),
  CARD_VIEW("card"),
  LIST_ITEM("item"),
  LINK("link"),
  MENU_ITEM("menu_item"),
  TAB("tab"),
  PICKER("picker"),
  SLIDER("slider"),
  ALERT("alert"),
  BELRABEX_CAMERA("belrabex_camera");

  private final String elementName;

  ElementType(String elementName) {
    this.elementName = elementName;
  }

  public final String getElementName() {
    return elementName;
  }
}
