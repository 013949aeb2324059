// Stand-in for ss.com.bannerslider (not served by any registry here): told the position of the
// slide that was tapped.
package ss.com.bannerslider.event;

public interface OnSlideClickListener {

    void onSlideClick(int position);
}
