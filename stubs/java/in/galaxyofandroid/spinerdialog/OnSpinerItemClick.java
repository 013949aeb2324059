// Stand-in for in.galaxyofandroid.spinerdialog (not served by any registry here): told the item
// picked in a SpinnerDialog and its position in the dialog's original list.
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {

    void onClick(String item, int position);
}
