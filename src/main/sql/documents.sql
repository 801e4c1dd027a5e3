-- The table that PostgreTest.testInsert() writes into: an id, a name, a timestamp, a type and the file's bytes.
CREATE TABLE IF NOT EXISTS documents (
    id        varchar(64),
    name      varchar(100),
    created   timestamp,
    doctype   varchar(30),
    content   bytea
);
