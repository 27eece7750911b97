// Stand-in for the maker's maso network framework: the request data of an index-paged list.
package cn.ninegame.maso.base.model.page.index;

public class IndexPageRequest {
    public Page page = new Page();

    /**
     * Page numbers start at 1; size is the number of items asked for.
     */
    public static class Page {
        public int page;

        public int size;
    }
}
