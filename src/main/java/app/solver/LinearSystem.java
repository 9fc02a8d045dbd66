package app.solver;

/** The system whose rows are updated and pivoted; rows receive it but read nothing from it. */
public class LinearSystem {
}
