package state;

/** How SearchActivity was opened: 0 plain, 1 launcher icon pick, 2 PICK/GET_CONTENT, 3 SET_WALLPAPER. */
public final class PickState {
    public static int mode;
}
