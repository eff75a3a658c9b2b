/*
 * Holds a name and a nullable Boolean; Lombok generates accessors and constructors.
 */
package app.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Item {
    public String name;
    public Boolean value;
}
