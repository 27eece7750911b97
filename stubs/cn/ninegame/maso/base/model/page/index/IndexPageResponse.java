// Stand-in for the maker's maso network framework: the response data of an index-paged list.
package cn.ninegame.maso.base.model.page.index;

/**
 * Base of the paged list data; the lists themselves are declared by each response.
 */
public class IndexPageResponse {
}
