package app.model;

/**
 * A picture a custom deck can use (asset charadesimages/&lt;image&gt;.png) and the colour of the
 * text drawn over it.
 */
public class CharadeBackground {

    public String image;
    public String textColor;

    public CharadeBackground(String image, String textColor) {
        this.image = image;
        this.textColor = textColor;
    }

    public String getImage() {
        return image;
    }

    public String getTextColor() {
        return textColor;
    }
}
