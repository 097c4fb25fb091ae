/*
 * Plain holder for one date entry: display text, a time as a long, and the selected flag
 * DateAdapter reads to color its row.
 */
package app.datetime;

public class DateItem {

  public String text;

  public long time;
  public boolean selected;



    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
