/*
 * Holds a category with its count and size, all as strings fixed at construction.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class TransferBean {

    private String category;
    private String count;
    private String size;

    public TransferBean(String category, String count, String size) {
        this.category = category;
        this.count = count;
        this.size = size;
    }
}
